/*
 * Supplies DrawingFragmentContract.Presenter instances through DrawingFragmentModule. The factory
 * keeps a Provider for the banner use case and one for the right-tree use case. On get() it
 * resolves both, banner first, and passes them to the static provide, which asks the module to
 * build the DrawingFragmentPresenter and checks the result for null. Since the module constructs
 * the presenter with new, every get() produces a new presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawingFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawingFragmentModule_ProvideFactory implements Factory<DrawingFragmentContract.Presenter> {
  private final DrawingFragmentModule module;

  private final Provider<FetchBannerUsecase> fetchBannerUsecaseProvider;

  private final Provider<FetchOriginalTagTreeRightUsecase> fetchOriginalTagTreeRightUsecaseProvider;

  public DrawingFragmentModule_ProvideFactory(DrawingFragmentModule module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchOriginalTagTreeRightUsecase> fetchOriginalTagTreeRightUsecaseProvider) {
    this.module = module;
    this.fetchBannerUsecaseProvider = fetchBannerUsecaseProvider;
    this.fetchOriginalTagTreeRightUsecaseProvider = fetchOriginalTagTreeRightUsecaseProvider;
  }

  @Override
  public DrawingFragmentContract.Presenter get() {
    // Each call requests both use cases afresh; whether these are new objects depends on the
    // Providers given to the constructor.
    return provide(module, fetchBannerUsecaseProvider.get(), fetchOriginalTagTreeRightUsecaseProvider.get());
  }

  public static DrawingFragmentModule_ProvideFactory create(DrawingFragmentModule module,
      Provider<FetchBannerUsecase> fetchBannerUsecaseProvider,
      Provider<FetchOriginalTagTreeRightUsecase> fetchOriginalTagTreeRightUsecaseProvider) {
    // Static counterpart of the constructor; the Providers are kept uncalled until get().
    return new DrawingFragmentModule_ProvideFactory(module, fetchBannerUsecaseProvider, fetchOriginalTagTreeRightUsecaseProvider);
  }

  /**
   * Can be called directly with ready use cases, skipping the Providers entirely.
   */
  public static DrawingFragmentContract.Presenter provide(DrawingFragmentModule instance,
      FetchBannerUsecase fetchBannerUsecase,
      FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase) {
    // checkNotNull throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.provide(fetchBannerUsecase, fetchOriginalTagTreeRightUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
