/*
 * Builds HomeBook_v2Contract.Presenter for Dagger. It first resolves the created-book,
 * collected-book and starred-book use cases from their providers, then hands them to
 * HomeBookModule.provide. That method wraps them in a new HomeBookPresenter. The static provide
 * method performs the same step with ready-made use cases and refuses a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeBook_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBookModule_ProvideFactory implements Factory<HomeBook_v2Contract.Presenter> {
  private final HomeBookModule module;

  /**
   * Holds the provider of FetchHomeBookCreateUsecase. Its name comes from the module method
   * fetchMyCreateLoadUsecase rather than from the type.
   */
  private final Provider<FetchHomeBookCreateUsecase> fetchMyCreateLoadUsecaseProvider;

  private final Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider;

  private final Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider;

  public HomeBookModule_ProvideFactory(
      HomeBookModule module,
      Provider<FetchHomeBookCreateUsecase> fetchMyCreateLoadUsecaseProvider,
      Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider,
      Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider) {
    this.module = module;
    this.fetchMyCreateLoadUsecaseProvider = fetchMyCreateLoadUsecaseProvider;
    this.fetchMyCollectBookUsecaseProvider = fetchMyCollectBookUsecaseProvider;
    this.fetchStarBookUsecaseProvider = fetchStarBookUsecaseProvider;
  }

  @Override
  public HomeBook_v2Contract.Presenter get() {
    // The three providers are called left to right on each get(). With HomeBookModule's provider
    // methods, each call therefore creates three new use cases and then one new presenter. The
    // order must match the create, collect, star parameters of provide.
    return provide(
        module,
        fetchMyCreateLoadUsecaseProvider.get(),
        fetchMyCollectBookUsecaseProvider.get(),
        fetchStarBookUsecaseProvider.get());
  }

  public static HomeBookModule_ProvideFactory create(
      HomeBookModule module,
      Provider<FetchHomeBookCreateUsecase> fetchMyCreateLoadUsecaseProvider,
      Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider,
      Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider) {
    return new HomeBookModule_ProvideFactory(module, fetchMyCreateLoadUsecaseProvider, fetchMyCollectBookUsecaseProvider, fetchStarBookUsecaseProvider);
  }

  public static HomeBook_v2Contract.Presenter provide(
      HomeBookModule module,
      FetchHomeBookCreateUsecase fetchHomeBookCreateUsecase,
      FetchMyCollectBookUsecase fetchMyCollectBookUsecase,
      FetchStarBookUsecase fetchStarBookUsecase) {
    // Forwards the use cases unchanged and in the same order. A null presenter makes Preconditions
    // throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provide(
            fetchHomeBookCreateUsecase,
            fetchMyCollectBookUsecase,
            fetchStarBookUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
