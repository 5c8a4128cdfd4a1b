/*
 * Builds HomeCollect_v2Contract.Presenter for Dagger. On each get() it resolves the single
 * FetchHomeCollectUsecase from its provider and passes it to HomeCollect_v2Module.provide, which
 * returns a new HomeCollect_v2Presenter around it.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeCollect_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCollect_v2Module_ProvideFactory implements Factory<HomeCollect_v2Contract.Presenter> {
  private final HomeCollect_v2Module module;

  private final Provider<FetchHomeCollectUsecase> fetchHomeCollectUsecaseProvider;

  public HomeCollect_v2Module_ProvideFactory(
      HomeCollect_v2Module module,
      Provider<FetchHomeCollectUsecase> fetchHomeCollectUsecaseProvider) {
    this.module = module;
    this.fetchHomeCollectUsecaseProvider = fetchHomeCollectUsecaseProvider;
  }

  @Override
  public HomeCollect_v2Contract.Presenter get() {
    // The use case provider is asked on every call, so each presenter can receive a different use
    // case instance.
    return provide(module, fetchHomeCollectUsecaseProvider.get());
  }

  public static HomeCollect_v2Module_ProvideFactory create(
      HomeCollect_v2Module module,
      Provider<FetchHomeCollectUsecase> fetchHomeCollectUsecaseProvider) {
    return new HomeCollect_v2Module_ProvideFactory(module, fetchHomeCollectUsecaseProvider);
  }

  public static HomeCollect_v2Contract.Presenter provide(
      HomeCollect_v2Module module,
      FetchHomeCollectUsecase fetchHomeCollectUsecase) {
    // A null presenter from the module triggers a NullPointerException with this message, so get()
    // never returns null.
    return Preconditions.checkNotNull(
        module.provide(fetchHomeCollectUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
