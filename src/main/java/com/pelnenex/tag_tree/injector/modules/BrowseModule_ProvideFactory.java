/*
 * Gives Dagger a BrowseContract.Presenter by fetching a FetchBrowseUsecase from its provider and
 * handing it to BrowseModule.provide, which wraps it in a new BrowsePresenter. The static helper
 * makes the call and turns a null result into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBrowseUsecase;
import com.pelnenex.tag_tree.mvp.contract.BrowseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseModule_ProvideFactory implements Factory<BrowseContract.Presenter> {
  private final BrowseModule module;

  private final Provider<FetchBrowseUsecase> fetchBrowseUsecaseProvider;

  public BrowseModule_ProvideFactory(BrowseModule module,
      Provider<FetchBrowseUsecase> fetchBrowseUsecaseProvider) {  
    this.module = module;
    this.fetchBrowseUsecaseProvider = fetchBrowseUsecaseProvider;
  }

  @Override
  public BrowseContract.Presenter get() {  
    // The use case is fetched again on every get(), so each presenter gets whatever its provider
    // returns at that moment.
    return provide(module, fetchBrowseUsecaseProvider.get());
  }

  public static BrowseModule_ProvideFactory create(BrowseModule module, Provider<FetchBrowseUsecase> fetchBrowseUsecaseProvider) {  
    return new BrowseModule_ProvideFactory(module, fetchBrowseUsecaseProvider);
  }

  public static BrowseContract.Presenter provide(BrowseModule instance, FetchBrowseUsecase fetchBrowseUsecase) {  
    // A null from the non-@Nullable provide method fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provide(fetchBrowseUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
