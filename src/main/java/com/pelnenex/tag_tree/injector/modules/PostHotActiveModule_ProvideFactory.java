/*
 * Produces PostHotActiveContract.Presenter objects. Each get() takes a FetchPostActiveUsecase from
 * the stored provider and passes it to PostHotActiveModule.provide, which wraps it in a new
 * PostHotActivePresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchPostActiveUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostHotActiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostHotActiveModule_ProvideFactory
    implements Factory<PostHotActiveContract.Presenter> {
  private final PostHotActiveModule module;

  /**
   * Holds the provider of FetchPostActiveUsecase, which is asked once per get() call.
   */
  private final Provider<FetchPostActiveUsecase> fetchBoutiqueLibraryActivityUsecaseProvider;

  public PostHotActiveModule_ProvideFactory(
      PostHotActiveModule module,
      Provider<FetchPostActiveUsecase> fetchBoutiqueLibraryActivityUsecaseProvider) {
    this.module = module;
    this.fetchBoutiqueLibraryActivityUsecaseProvider = fetchBoutiqueLibraryActivityUsecaseProvider;
  }

  @Override
  public PostHotActiveContract.Presenter get() {
    return provide(module, fetchBoutiqueLibraryActivityUsecaseProvider.get());
  }

  public static PostHotActiveModule_ProvideFactory create(
      PostHotActiveModule module,
      Provider<FetchPostActiveUsecase> fetchBoutiqueLibraryActivityUsecaseProvider) {
    // Stores the provider without calling it, so the use case is built only when get() runs.
    return new PostHotActiveModule_ProvideFactory(module, fetchBoutiqueLibraryActivityUsecaseProvider);
  }

  /** Proxies {@link PostHotActiveModule#provide(FetchPostActiveUsecase)}. */
  public static PostHotActiveContract.Presenter provide(
      PostHotActiveModule instance, FetchPostActiveUsecase fetchBoutiqueLibraryActivityUsecase) {
    // Turns a null presenter from the module into a NullPointerException with this message rather
    // than returning it.
    return Preconditions.checkNotNull(instance.provide(fetchBoutiqueLibraryActivityUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
