/*
 * Supplies FetchHomeCollectUsecase objects to Dagger. Each get() resolves a Repository and a
 * Context from their providers and calls HomeCollect_v2Module.fetchHomeCollectUsecase, which
 * constructs a new use case from them. The result is null-checked before it is returned. The
 * create method and the static helper offer the same path without the constructor or a Provider.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCollect_v2Module_FetchHomeCollectUsecaseFactory implements Factory<FetchHomeCollectUsecase> {
  private final HomeCollect_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeCollect_v2Module_FetchHomeCollectUsecaseFactory(
      HomeCollect_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeCollectUsecase get() {
    // Nothing is cached, so every call produces a distinct use case built from freshly resolved
    // dependencies, repository first.
    return fetchHomeCollectUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeCollect_v2Module_FetchHomeCollectUsecaseFactory create(
      HomeCollect_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HomeCollect_v2Module_FetchHomeCollectUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeCollectUsecase fetchHomeCollectUsecase(
      HomeCollect_v2Module module,
      Repository repository,
      Context context) {
    // If the module ever returned null, Preconditions would throw a NullPointerException with this
    // message rather than pass null to HomeCollect_v2Presenter.
    return Preconditions.checkNotNull(
        module.fetchHomeCollectUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
