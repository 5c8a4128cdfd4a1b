/*
 * Assembles the TongRen fragment presenter for Dagger from two use-case providers, one for the
 * banner and one for the tag tree. Holding providers instead of instances defers building either
 * use case until get(). get() then feeds both use cases to TongRenFragmentModule.provide through
 * the static helper. The helper checks the module's result for null before returning it.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.TongRenFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TongRenFragmentModule_ProvideFactory implements Factory<TongRenFragmentContract.Presenter> {
  private final TongRenFragmentModule module;

  private final Provider<FetchBannerUsecase> fetchBannerUsecaseProvider;

  private final Provider<FetchTagTreeActivityUsecase> fetchTagTreeActivityUsecaseProvider;

  public TongRenFragmentModule_ProvideFactory(
      TongRenFragmentModule module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchTagTreeActivityUsecase> fetchTagTreeActivityUsecaseProvider) {
    this.module = module;
    this.fetchBannerUsecaseProvider = fetchBannerUsecaseProvider;
    this.fetchTagTreeActivityUsecaseProvider = fetchTagTreeActivityUsecaseProvider;
  }

  @Override
  public TongRenFragmentContract.Presenter get() {
    // Resolves the banner use case first and the tag-tree use case second, then returns a
    // presenter built from them. The module's provide creates a new presenter on every call.
    return provide(module, fetchBannerUsecaseProvider.get(), fetchTagTreeActivityUsecaseProvider.get());
  }

  public static TongRenFragmentModule_ProvideFactory create(
      TongRenFragmentModule module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchTagTreeActivityUsecase> fetchTagTreeActivityUsecaseProvider) {
    return new TongRenFragmentModule_ProvideFactory(module, fetchBannerUsecaseProvider, fetchTagTreeActivityUsecaseProvider);
  }

  public static TongRenFragmentContract.Presenter provide(TongRenFragmentModule module,
      FetchBannerUsecase fetchBannerUsecase, FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase) {
    // The module's own provide returns a new TongRenFragmentPresenter, so this check passes. A
    // module that returned null here would cause a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(module.provide(fetchBannerUsecase, fetchTagTreeActivityUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
