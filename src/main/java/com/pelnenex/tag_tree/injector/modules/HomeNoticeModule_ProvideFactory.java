/*
 * Creates the HomeNoticeContract.Presenter by resolving an update use case and a load use case,
 * then passing both to HomeNoticeModule.provide. The providers are stored at construction, either
 * directly or through create. Each get() resolves them afresh, update first and then load. The
 * static provide helper adds a non-null check around the module call.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchNoticeLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeNoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNoticeModule_ProvideFactory implements Factory<HomeNoticeContract.Presenter> {
  private final HomeNoticeModule module;

  private final Provider<FetchNoticeUpdateUsecase> fetchNoticeUpdateUsecaseProvider;

  private final Provider<FetchNoticeLoadUsecase> fetchNoticeLoadUsecaseProvider;

  public HomeNoticeModule_ProvideFactory(HomeNoticeModule module,
      Provider<FetchNoticeUpdateUsecase> fetchNoticeUpdateUsecaseProvider,
      Provider<FetchNoticeLoadUsecase> fetchNoticeLoadUsecaseProvider) {
    this.module = module;
    this.fetchNoticeUpdateUsecaseProvider = fetchNoticeUpdateUsecaseProvider;
    this.fetchNoticeLoadUsecaseProvider = fetchNoticeLoadUsecaseProvider;
  }

  @Override
  public HomeNoticeContract.Presenter get() {
    // The update provider is called before the load provider. If the first throws, the second is
    // never invoked and no presenter is returned.
    return provide(module, fetchNoticeUpdateUsecaseProvider.get(), fetchNoticeLoadUsecaseProvider.get());
  }

  public static HomeNoticeModule_ProvideFactory create(HomeNoticeModule module,
      Provider<FetchNoticeUpdateUsecase> fetchNoticeUpdateUsecaseProvider,
      Provider<FetchNoticeLoadUsecase> fetchNoticeLoadUsecaseProvider) {
    return new HomeNoticeModule_ProvideFactory(module, fetchNoticeUpdateUsecaseProvider, fetchNoticeLoadUsecaseProvider);
  }

  public static HomeNoticeContract.Presenter provide(HomeNoticeModule instance,
      FetchNoticeUpdateUsecase fetchNoticeUpdateUsecase,
      FetchNoticeLoadUsecase fetchNoticeLoadUsecase) {
    // Turns a null presenter from the module into a NullPointerException with this message, so
    // injection sites never receive null.
    return Preconditions.checkNotNull(
        instance.provide(fetchNoticeUpdateUsecase, fetchNoticeLoadUsecase), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
