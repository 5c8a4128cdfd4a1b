/*
 * Creates the RiBaoFragment_v2Contract.Presenter by handing three use cases (a FetchBannerUsecase,
 * a FetchRiBaoBannerUsecase and a FetchLabelAllUsecase) to RiBaoFragment_v2Module.provide. Each
 * use case comes from its own provider, so one get() call resolves all three before the presenter
 * is built. The static proxy takes ready-made use cases and applies the same null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchLabelAllUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.mvp.contract.RiBaoFragment_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RiBaoFragment_v2Module} that returns a new or already-created {@link
 * RiBaoFragment_v2Contract.Presenter}.
 */
public final class RiBaoFragment_v2Module_ProvideFactory
    implements Factory<RiBaoFragment_v2Contract.Presenter> {
  private final RiBaoFragment_v2Module module;

  /**
   * Each of these three providers is resolved afresh on every get(). Nothing here caches the use
   * case or the presenter built from it.
   */
  private final Provider<FetchBannerUsecase> fetchBannerUsecaseProvider;
  private final Provider<FetchRiBaoBannerUsecase> fetchRiBaoBannerUsecaseProvider;
  private final Provider<FetchLabelAllUsecase> fetchLabelAllUsecaseProvider;

  public RiBaoFragment_v2Module_ProvideFactory(
      RiBaoFragment_v2Module module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchRiBaoBannerUsecase> fetchRiBaoBannerUsecaseProvider,
      Provider<FetchLabelAllUsecase> fetchLabelAllUsecaseProvider) {
    this.module = module;
    this.fetchBannerUsecaseProvider = fetchBannerUsecaseProvider;
    this.fetchRiBaoBannerUsecaseProvider = fetchRiBaoBannerUsecaseProvider;
    this.fetchLabelAllUsecaseProvider = fetchLabelAllUsecaseProvider;
  }

  @Override
  public RiBaoFragment_v2Contract.Presenter get() {
    // The providers are asked in argument order: banner first, then RiBao banner, then label-all.
    // An exception from one stops the later ones from running. A null presenter throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provide(
            fetchBannerUsecaseProvider.get(),
            fetchRiBaoBannerUsecaseProvider.get(),
            fetchLabelAllUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RiBaoFragment_v2Module_ProvideFactory create(
      RiBaoFragment_v2Module module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchRiBaoBannerUsecase> fetchRiBaoBannerUsecaseProvider,
      Provider<FetchLabelAllUsecase> fetchLabelAllUsecaseProvider) {
    // Uses the same parameter order as the constructor. The three provider types differ, so a
    // misordered call fails to compile.
    return new RiBaoFragment_v2Module_ProvideFactory(
        module, fetchBannerUsecaseProvider, fetchRiBaoBannerUsecaseProvider, fetchLabelAllUsecaseProvider);
  }

  /**
   * Proxies {@link RiBaoFragment_v2Module#provide(FetchBannerUsecase, FetchRiBaoBannerUsecase, FetchLabelAllUsecase)}.
   */
  public static RiBaoFragment_v2Contract.Presenter provide(
      RiBaoFragment_v2Module instance,
      FetchBannerUsecase fetchBannerUsecase,
      FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase,
      FetchLabelAllUsecase fetchLabelAllUsecase) {
    return Preconditions.checkNotNull(
        instance.provide(fetchBannerUsecase, fetchRiBaoBannerUsecase, fetchLabelAllUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
