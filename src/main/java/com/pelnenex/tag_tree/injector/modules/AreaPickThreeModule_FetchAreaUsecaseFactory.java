/*
 * Creates FetchAreaUsecase instances for AreaPickThreeModule. get() takes a Repository and a
 * Context from the providers given at construction and forwards them to the module's
 * fetchAreaUsecase. The static helpers let a caller build the factory, or produce the value
 * directly, when it already has those arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaPickThreeModule_FetchAreaUsecaseFactory
    implements Factory<FetchAreaUsecase> {
  private final AreaPickThreeModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AreaPickThreeModule_FetchAreaUsecaseFactory(
      AreaPickThreeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchAreaUsecase get() {
    // The providers are consulted afresh on every call, so any change in what they return shows up
    // in the next use case.
    return fetchAreaUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static AreaPickThreeModule_FetchAreaUsecaseFactory create(
      AreaPickThreeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new AreaPickThreeModule_FetchAreaUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchAreaUsecase fetchAreaUsecase(
      AreaPickThreeModule instance, Repository repository, Context context) {
    // Throws NullPointerException with the message below if the module hands back null.
    return Preconditions.checkNotNull(
        instance.fetchAreaUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
