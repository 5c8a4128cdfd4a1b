/*
 * Turns DrawSearchActivityModule's fetchMineFragmentUsecase method into a Factory for
 * FetchMineFragmentUsecase. The constructor stores the module with a Repository provider and a
 * Context provider. get() resolves both providers, calls the module method through the static
 * helper and checks the result for null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawSearchActivityModule_FetchMineFragmentUsecaseFactory implements
    Factory<FetchMineFragmentUsecase> {

  private final DrawSearchActivityModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> contextProvider;

  public DrawSearchActivityModule_FetchMineFragmentUsecaseFactory(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchMineFragmentUsecase get() {
    // The Repository is resolved before the Context, which matches the module method's parameter
    // order, and both are resolved again on every call.
    return fetchMineFragmentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawSearchActivityModule_FetchMineFragmentUsecaseFactory create(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawSearchActivityModule_FetchMineFragmentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchMineFragmentUsecase fetchMineFragmentUsecase(
      DrawSearchActivityModule instance, Repository repository, Context context) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(
        instance.fetchMineFragmentUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
