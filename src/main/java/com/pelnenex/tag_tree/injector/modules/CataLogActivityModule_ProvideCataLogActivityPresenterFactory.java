/*
 * Supplies a CataLogActivityContract.Presenter by delegating to
 * CataLogActivityModule.provideCataLogActivityPresenter. Each get() call first pulls a use case
 * from the stored provider, then asks the module instance for the presenter. A null result is
 * rejected instead of being returned.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.CataLogActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CataLogActivityModule_ProvideCataLogActivityPresenterFactory
    implements Factory<CataLogActivityContract.Presenter> {
  private final CataLogActivityModule module;

  private final Provider<FetchCataLogActivityUsecase> fetchCataLogActivityUsecaseProvider;

  public CataLogActivityModule_ProvideCataLogActivityPresenterFactory(
      CataLogActivityModule module,
      Provider<FetchCataLogActivityUsecase> fetchCataLogActivityUsecaseProvider) {
    this.module = module;
    this.fetchCataLogActivityUsecaseProvider = fetchCataLogActivityUsecaseProvider;
  }

  @Override
  public CataLogActivityContract.Presenter get() {
    // The use case is requested from its provider on every call, and nothing is cached in this
    // class, so whether instances repeat depends only on the provider passed in.
    return provideCataLogActivityPresenter(module, fetchCataLogActivityUsecaseProvider.get());
  }

  public static CataLogActivityModule_ProvideCataLogActivityPresenterFactory create(
      CataLogActivityModule module,
      Provider<FetchCataLogActivityUsecase> fetchCataLogActivityUsecaseProvider) {
    return new CataLogActivityModule_ProvideCataLogActivityPresenterFactory(
        module, fetchCataLogActivityUsecaseProvider);
  }

  public static CataLogActivityContract.Presenter provideCataLogActivityPresenter(
      CataLogActivityModule instance, FetchCataLogActivityUsecase fetchCataLogActivityUsecase) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, since the binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        instance.provideCataLogActivityPresenter(fetchCataLogActivityUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
