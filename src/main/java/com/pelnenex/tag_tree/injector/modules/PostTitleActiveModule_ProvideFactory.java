/*
 * Produces PostTitleContract.Presenter objects by taking one FetchPostTitleUsecase and one
 * FetchPostDescUsecase from its providers and passing both to PostTitleActiveModule.provide, which
 * builds a new PostTitlePresenter. The factory holds no presenter itself. Each get() resolves both
 * use cases again, so repeated calls give separate presenters with separate use cases unless the
 * providers reuse instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchPostDescUsecase;
import com.pelnenex.tag_tree.domain.FetchPostTitleUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostTitleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostTitleActiveModule_ProvideFactory
    implements Factory<PostTitleContract.Presenter> {
  private final PostTitleActiveModule module;

  /**
   * Supplies the FetchPostTitleUsecase, passed as the first argument to the module's provide.
   */
  private final Provider<FetchPostTitleUsecase> fetchBoutiqueLibraryActivityUsecaseProvider;

  private final Provider<FetchPostDescUsecase> fetchPostDescUsecaseProvider;

  public PostTitleActiveModule_ProvideFactory(
      PostTitleActiveModule module,
      Provider<FetchPostTitleUsecase> fetchBoutiqueLibraryActivityUsecaseProvider,
      Provider<FetchPostDescUsecase> fetchPostDescUsecaseProvider) {
    this.module = module;
    this.fetchBoutiqueLibraryActivityUsecaseProvider = fetchBoutiqueLibraryActivityUsecaseProvider;
    this.fetchPostDescUsecaseProvider = fetchPostDescUsecaseProvider;
  }

  @Override
  public PostTitleContract.Presenter get() {
    // The title use case is resolved before the description use case, matching the parameter order
    // of PostTitleActiveModule.provide.
    return provide(module, fetchBoutiqueLibraryActivityUsecaseProvider.get(), fetchPostDescUsecaseProvider.get());
  }

  public static PostTitleActiveModule_ProvideFactory create(
      PostTitleActiveModule module,
      Provider<FetchPostTitleUsecase> fetchBoutiqueLibraryActivityUsecaseProvider,
      Provider<FetchPostDescUsecase> fetchPostDescUsecaseProvider) {
    return new PostTitleActiveModule_ProvideFactory(module, fetchBoutiqueLibraryActivityUsecaseProvider, fetchPostDescUsecaseProvider);
  }

  /** Proxies {@link PostTitleActiveModule#provide(FetchPostTitleUsecase, FetchPostDescUsecase)}. */
  public static PostTitleContract.Presenter provide(
      PostTitleActiveModule instance, FetchPostTitleUsecase fetchBoutiqueLibraryActivityUsecase, FetchPostDescUsecase fetchPostDescUsecase) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provide(fetchBoutiqueLibraryActivityUsecase, fetchPostDescUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
