/*
 * Supplies SafeContract.Presenter by resolving a FetchHomePageUsecase from its provider and
 * passing it to SafeModule.provide, which wraps it in a new SafePresenter. Each get() repeats the
 * whole chain, so two calls give two presenters, each with the use case its own provider call
 * returned.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.mvp.contract.SafeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SafeModule} that returns a new or already-created {@link
 * SafeContract.Presenter}.
 */
public final class SafeModule_ProvideFactory implements Factory<SafeContract.Presenter> {
  private final SafeModule module;

  private final Provider<FetchHomePageUsecase> fetchHomePageUsecaseProvider;

  public SafeModule_ProvideFactory(
      SafeModule module, Provider<FetchHomePageUsecase> fetchHomePageUsecaseProvider) {
    this.module = module;
    this.fetchHomePageUsecaseProvider = fetchHomePageUsecaseProvider;
  }

  @Override
  public SafeContract.Presenter get() {
    // A null from the module method throws NullPointerException here, not later at the injection
    // site.
    return Preconditions.checkNotNull(
        module.provide(fetchHomePageUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SafeModule_ProvideFactory create(
      SafeModule module, Provider<FetchHomePageUsecase> fetchHomePageUsecaseProvider) {
    return new SafeModule_ProvideFactory(module, fetchHomePageUsecaseProvider);
  }

  /**
   * Proxies {@link SafeModule#provide(FetchHomePageUsecase)}.
   */
  public static SafeContract.Presenter provide(
      SafeModule instance, FetchHomePageUsecase useCase) {
    // The useCase argument is passed through unchanged.
    return Preconditions.checkNotNull(
        instance.provide(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
