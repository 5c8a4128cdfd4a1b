/*
 * Supplies RiBaoNovelFragmentContract.Presenter by passing a FetchNovelUsecase from a provider
 * into RiBaoNovelModule.presenter, which wraps it in a new RiBaoNovelFragmentPresenter. No result
 * is cached, so each get() creates a fresh presenter and asks the provider for a use case again.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchNovelUsecase;
import com.pelnenex.tag_tree.mvp.contract.RiBaoNovelFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RiBaoNovelModule} that returns a new or already-created {@link
 * RiBaoNovelFragmentContract.Presenter}.
 */
public final class RiBaoNovelModule_PresenterFactory
    implements Factory<RiBaoNovelFragmentContract.Presenter> {
  private final RiBaoNovelModule module;

  private final Provider<FetchNovelUsecase> fetchNovelUsecaseProvider;

  public RiBaoNovelModule_PresenterFactory(
      RiBaoNovelModule module, Provider<FetchNovelUsecase> fetchNovelUsecaseProvider) {
    this.module = module;
    this.fetchNovelUsecaseProvider = fetchNovelUsecaseProvider;
  }

  @Override
  public RiBaoNovelFragmentContract.Presenter get() {
    // If the use-case provider throws, no presenter is built. A null from the module would throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.presenter(fetchNovelUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RiBaoNovelModule_PresenterFactory create(
      RiBaoNovelModule module, Provider<FetchNovelUsecase> fetchNovelUsecaseProvider) {
    return new RiBaoNovelModule_PresenterFactory(module, fetchNovelUsecaseProvider);
  }

  /**
   * Proxies {@link RiBaoNovelModule#presenter(FetchNovelUsecase)}.
   */
  public static RiBaoNovelFragmentContract.Presenter presenter(
      RiBaoNovelModule instance, FetchNovelUsecase fetchNovelUsecase) {
    // Performs the same construction for callers that already hold the use case, bypassing the
    // provider.
    return Preconditions.checkNotNull(
        instance.presenter(fetchNovelUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
