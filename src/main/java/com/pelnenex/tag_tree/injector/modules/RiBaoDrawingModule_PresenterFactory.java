/*
 * Builds RiBaoDrawingFragmentContract.Presenter on request. It resolves the banner use case
 * provider and passes the result to RiBaoDrawingModule.presenter, so each get() creates a new
 * presenter. The static proxy accepts an existing use case instead. Both paths throw a
 * NullPointerException if the module returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.mvp.contract.RiBaoDrawingFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiBaoDrawingModule_PresenterFactory
    implements Factory<RiBaoDrawingFragmentContract.Presenter> {
  private final RiBaoDrawingModule module;

  private final Provider<FetchRiBaoBannerUsecase> fetchRiBaoBannerUsecaseProvider;

  public RiBaoDrawingModule_PresenterFactory(
      RiBaoDrawingModule module,
      Provider<FetchRiBaoBannerUsecase> fetchRiBaoBannerUsecaseProvider) {
    this.module = module;
    this.fetchRiBaoBannerUsecaseProvider = fetchRiBaoBannerUsecaseProvider;
  }

  /**
   * The banner use case is fetched at call time rather than at construction, so its creation cost
   * is paid on every request.
   */
  @Override
  public RiBaoDrawingFragmentContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.presenter(fetchRiBaoBannerUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static creator is the same as calling the constructor.
   */
  public static RiBaoDrawingModule_PresenterFactory create(
      RiBaoDrawingModule module,
      Provider<FetchRiBaoBannerUsecase> fetchRiBaoBannerUsecaseProvider) {
    return new RiBaoDrawingModule_PresenterFactory(module, fetchRiBaoBannerUsecaseProvider);
  }

  /**
   * Proxies {@link RiBaoDrawingModule#presenter(FetchRiBaoBannerUsecase)}.
   */
  public static RiBaoDrawingFragmentContract.Presenter presenter(
      RiBaoDrawingModule instance, FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase) {
    return Preconditions.checkNotNull(
        instance.presenter(fetchRiBaoBannerUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
