/*
 * Assembles the v2 TongRen fragment presenter from four use-case providers: banner, tag-tree,
 * look-around and hidden-do. The constructor only stores the module and the providers, so no use
 * case is built until get(). get() resolves all four in a fixed order and passes them to
 * TongRenFragment_v2Module.provide through the static helper. The helper throws if the module
 * returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.TongRenFragment_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * With four providers, a failure in any one of them stops presenter creation. The providers are
 * resolved one after another, so a provider that throws prevents the later ones from running.
 */
public final class TongRenFragment_v2Module_ProvideFactory implements Factory<TongRenFragment_v2Contract.Presenter> {
  private final TongRenFragment_v2Module module;

  private final Provider<FetchBannerUsecase> fetchBannerUsecaseProvider;

  private final Provider<FetchTagTreeActivityUsecase> fetchTagTreeActivityUsecaseProvider;

  private final Provider<FetchLookAroundLoadUsecase> fetchLookAroundLoadUsecaseProvider;

  private final Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider;

  public TongRenFragment_v2Module_ProvideFactory(
      TongRenFragment_v2Module module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchTagTreeActivityUsecase> fetchTagTreeActivityUsecaseProvider,
      Provider<FetchLookAroundLoadUsecase> fetchLookAroundLoadUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider) {
    this.module = module;
    this.fetchBannerUsecaseProvider = fetchBannerUsecaseProvider;
    this.fetchTagTreeActivityUsecaseProvider = fetchTagTreeActivityUsecaseProvider;
    this.fetchLookAroundLoadUsecaseProvider = fetchLookAroundLoadUsecaseProvider;
    this.fetchHiddenDoUsecaseProvider = fetchHiddenDoUsecaseProvider;
  }

  @Override
  public TongRenFragment_v2Contract.Presenter get() {
    // The order is banner, tag-tree, look-around, then hidden-do. For example, if the look-around
    // provider throws, the banner and tag-tree use cases have already been built, and the
    // hidden-do provider is never asked. Each successful call returns a new presenter from the
    // module.
    return provide(module, fetchBannerUsecaseProvider.get(), fetchTagTreeActivityUsecaseProvider.get(), fetchLookAroundLoadUsecaseProvider.get(), fetchHiddenDoUsecaseProvider.get());
  }

  public static TongRenFragment_v2Module_ProvideFactory create(
      TongRenFragment_v2Module module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchTagTreeActivityUsecase> fetchTagTreeActivityUsecaseProvider,
      Provider<FetchLookAroundLoadUsecase> fetchLookAroundLoadUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider) {
    return new TongRenFragment_v2Module_ProvideFactory(module, fetchBannerUsecaseProvider, fetchTagTreeActivityUsecaseProvider, fetchLookAroundLoadUsecaseProvider, fetchHiddenDoUsecaseProvider);
  }

  /**
   * Being static, it can be called with the four use cases already in hand, with no providers
   * involved. Its parameters follow the same order as TongRenFragment_v2Module.provide.
   */
  public static TongRenFragment_v2Contract.Presenter provide(TongRenFragment_v2Module module,
      FetchBannerUsecase fetchBannerUsecase,
      FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase,
      FetchLookAroundLoadUsecase fetchLookAroundLoadUsecase,
      FetchHiddenDoUsecase fetchHiddenDoUsecase) {
    // The module's shown provide always constructs a TongRenFragment_v2Presenter, so this check
    // passes. A null would throw NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provide(fetchBannerUsecase, fetchTagTreeActivityUsecase, fetchLookAroundLoadUsecase, fetchHiddenDoUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
