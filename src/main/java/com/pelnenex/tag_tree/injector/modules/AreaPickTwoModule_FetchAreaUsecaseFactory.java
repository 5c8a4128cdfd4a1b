/*
 * Produces FetchAreaUsecase objects on behalf of AreaPickTwoModule. get() asks the Repository and
 * Context providers for values and passes them to the module's fetchAreaUsecase. The static create
 * and fetchAreaUsecase match the constructor and get(), so either route applies the same null
 * check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaPickTwoModule_FetchAreaUsecaseFactory
    implements Factory<FetchAreaUsecase> {
  private final AreaPickTwoModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AreaPickTwoModule_FetchAreaUsecaseFactory(
      AreaPickTwoModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchAreaUsecase get() {
    // Arguments are resolved repository first, then context, each time this runs. Nothing is held
    // between calls.
    return fetchAreaUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AreaPickTwoModule_FetchAreaUsecaseFactory create(
      AreaPickTwoModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AreaPickTwoModule_FetchAreaUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchAreaUsecase fetchAreaUsecase(
      AreaPickTwoModule instance, Repository repository, Context context) {
    // If the module returns null, NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        instance.fetchAreaUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
