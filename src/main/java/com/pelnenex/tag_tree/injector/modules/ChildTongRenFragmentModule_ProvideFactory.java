/*
 * Supplies the ChildTongRenFragmentContract.Presenter by calling
 * ChildTongRenFragmentModule.provide with a FetchBannerUsecase and a FetchTagTreeActivityUsecase.
 * The two use cases come from separate providers that are stored at construction. They are
 * resolved only when get() is called, and the module's result is checked for null before it is
 * returned.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.ChildTongRenFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChildTongRenFragmentModule_ProvideFactory
    implements Factory<ChildTongRenFragmentContract.Presenter> {
  private final ChildTongRenFragmentModule module;

  private final Provider<FetchBannerUsecase> fetchBannerUsecaseProvider;

  private final Provider<FetchTagTreeActivityUsecase> fetchTagTreeActivityUsecaseProvider;

  public ChildTongRenFragmentModule_ProvideFactory(
      ChildTongRenFragmentModule module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchTagTreeActivityUsecase> fetchTagTreeActivityUsecaseProvider) {
    this.module = module;
    this.fetchBannerUsecaseProvider = fetchBannerUsecaseProvider;
    this.fetchTagTreeActivityUsecaseProvider = fetchTagTreeActivityUsecaseProvider;
  }

  @Override
  public ChildTongRenFragmentContract.Presenter get() {
    // The banner use case is resolved first and the tag-tree use case second, matching the order
    // of provide's parameters. Both are fetched again on every call.
    return provide(
        module, fetchBannerUsecaseProvider.get(), fetchTagTreeActivityUsecaseProvider.get());
  }

  public static ChildTongRenFragmentModule_ProvideFactory create(
      ChildTongRenFragmentModule module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchTagTreeActivityUsecase> fetchTagTreeActivityUsecaseProvider) {
    return new ChildTongRenFragmentModule_ProvideFactory(
        module, fetchBannerUsecaseProvider, fetchTagTreeActivityUsecaseProvider);
  }

  /**
   * The static form lets code that already holds both use cases get the same null-checked
   * presenter without going through providers.
   */
  public static ChildTongRenFragmentContract.Presenter provide(
      ChildTongRenFragmentModule instance,
      FetchBannerUsecase fetchBannerUsecase,
      FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase) {
    // A null presenter from the module causes a NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provide(fetchBannerUsecase, fetchTagTreeActivityUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
