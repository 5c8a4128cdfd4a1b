/*
 * Yields AreaPickContract.Presenter values by fetching a FetchAreaUsecase from its provider and
 * passing it to AreaPickModule.provide, which wraps it in an AreaPickPresenter. Construction only
 * stores the module and the provider, and no dependency is resolved until get().
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.mvp.contract.AreaPickContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaPickModule_ProvideFactory
    implements Factory<AreaPickContract.Presenter> {
  private final AreaPickModule module;

  private final Provider<FetchAreaUsecase> fetchAreaUsecaseProvider;

  public AreaPickModule_ProvideFactory(
      AreaPickModule module, Provider<FetchAreaUsecase> fetchAreaUsecaseProvider) {
    this.module = module;
    this.fetchAreaUsecaseProvider = fetchAreaUsecaseProvider;
  }

  @Override
  public AreaPickContract.Presenter get() {
    // Every call returns a new use case inside a new presenter.
    return provide(module, fetchAreaUsecaseProvider.get());
  }

  public static AreaPickModule_ProvideFactory create(
      AreaPickModule module, Provider<FetchAreaUsecase> fetchAreaUsecaseProvider) {
    return new AreaPickModule_ProvideFactory(module, fetchAreaUsecaseProvider);
  }

  public static AreaPickContract.Presenter provide(
      AreaPickModule instance, FetchAreaUsecase usecase) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provide(usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
