/*
 * Lets the injector obtain FetchAreaUsecase objects for AreaPickModule. get() draws a Repository
 * and a Context from the stored providers and hands them to the module's fetchAreaUsecase method.
 * The static create and fetchAreaUsecase methods mirror the constructor and get() for callers that
 * already hold the dependencies.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaPickModule_FetchAreaUsecaseFactory
    implements Factory<FetchAreaUsecase> {
  private final AreaPickModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AreaPickModule_FetchAreaUsecaseFactory(
      AreaPickModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchAreaUsecase get() {
    // On each call the repository provider is read before the context provider.
    return fetchAreaUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AreaPickModule_FetchAreaUsecaseFactory create(
      AreaPickModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AreaPickModule_FetchAreaUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchAreaUsecase fetchAreaUsecase(
      AreaPickModule instance, Repository repository, Context context) {
    // Rejects a null result with NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.fetchAreaUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
