/*
 * Adapts AllLabelModule.provide into a Dagger Factory for AllLabelContract.Presenter. get obtains
 * a FetchLabelAllUsecase from its provider and passes it to the module, which wraps it in an
 * AllLabelPresenter. create only stores references, and the static proxy accepts a ready usecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchLabelAllUsecase;
import com.pelnenex.tag_tree.mvp.contract.AllLabelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllLabelModule_ProvideFactory implements Factory<AllLabelContract.Presenter> {
  private final AllLabelModule module;

  private final Provider<FetchLabelAllUsecase> fetchLabelAllUsecaseProvider;

  public AllLabelModule_ProvideFactory(AllLabelModule module,
      Provider<FetchLabelAllUsecase> fetchLabelAllUsecaseProvider) {
    this.module = module;
    this.fetchLabelAllUsecaseProvider = fetchLabelAllUsecaseProvider;
  }

  @Override
  public AllLabelContract.Presenter get() {
    // The usecase is requested on every get, so each presenter may hold a different usecase
    // instance. A null presenter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provide(fetchLabelAllUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AllLabelModule_ProvideFactory create(AllLabelModule module,
      Provider<FetchLabelAllUsecase> fetchLabelAllUsecaseProvider) {
    return new AllLabelModule_ProvideFactory(module, fetchLabelAllUsecaseProvider);
  }

  /** Proxies {@link AllLabelModule#provide(FetchLabelAllUsecase)}. */
  public static AllLabelContract.Presenter provide(
      AllLabelModule instance, FetchLabelAllUsecase usecase) {
    // The null check matches get.
    return Preconditions.checkNotNull(instance.provide(usecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
