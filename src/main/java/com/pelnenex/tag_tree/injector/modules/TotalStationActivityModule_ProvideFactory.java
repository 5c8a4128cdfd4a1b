/*
 * Builds TotalStationActivityContract.Presenter for Dagger through
 * TotalStationActivityModule.provide. It holds the module and providers for the two use cases the
 * presenter needs. Each get() resolves the station-activity use case first and the add-count use
 * case second, then hands both to the static helper, which calls the module. A null presenter is
 * rejected with a NullPointerException and is never injected.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchAddCountUsecase;
import com.pelnenex.tag_tree.domain.FetchTotalStationActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.TotalStationActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotalStationActivityModule_ProvideFactory implements Factory<TotalStationActivityContract.Presenter> {
  private final TotalStationActivityModule module;

  /**
   * Both provider fields line up with the parameters of TotalStationActivityModule.provide and are
   * read in the same order.
   */
  private final Provider<FetchTotalStationActivityUsecase> fetchTotalStationActivityUsecaseProvider;

  private final Provider<FetchAddCountUsecase> fetchAddCountUsecaseProvider;

  public TotalStationActivityModule_ProvideFactory(
      TotalStationActivityModule module,
      Provider<FetchTotalStationActivityUsecase> fetchTotalStationActivityUsecaseProvider,
      Provider<FetchAddCountUsecase> fetchAddCountUsecaseProvider) {
    this.module = module;
    this.fetchTotalStationActivityUsecaseProvider = fetchTotalStationActivityUsecaseProvider;
    this.fetchAddCountUsecaseProvider = fetchAddCountUsecaseProvider;
  }

  /**
   * Nothing is cached, so each request resolves both use cases again and returns a new presenter.
   */
  @Override
  public TotalStationActivityContract.Presenter get() {
    return provide(module, fetchTotalStationActivityUsecaseProvider.get(), fetchAddCountUsecaseProvider.get());
  }

  public static TotalStationActivityModule_ProvideFactory create(
      TotalStationActivityModule module,
      Provider<FetchTotalStationActivityUsecase> fetchTotalStationActivityUsecaseProvider,
      Provider<FetchAddCountUsecase> fetchAddCountUsecaseProvider) {
    return new TotalStationActivityModule_ProvideFactory(module, fetchTotalStationActivityUsecaseProvider, fetchAddCountUsecaseProvider);
  }

  /**
   * This static entry point takes resolved use cases, station-activity first and add-count second.
   * It lets a component build the presenter without creating a factory instance.
   */
  public static TotalStationActivityContract.Presenter provide(
      TotalStationActivityModule instance,
      FetchTotalStationActivityUsecase fetchTotalStationActivityUsecase,
      FetchAddCountUsecase fetchAddCountUsecase) {
    return Preconditions.checkNotNull(
        instance.provide(fetchTotalStationActivityUsecase, fetchAddCountUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
