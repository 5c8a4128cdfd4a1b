/*
 * Supplies GrantOtherContract.Presenter by taking a FetchOrderUsecase from its Provider and giving
 * it to GrantOtherModule.provide, which returns a new GrantOtherPresenter each time.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchOrderUsecase;
import com.pelnenex.tag_tree.mvp.contract.GrantOtherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrantOtherModule_ProvideFactory implements Factory<GrantOtherContract.Presenter> {
  private final GrantOtherModule module;

  private final Provider<FetchOrderUsecase> fetchOrderUsecaseProvider;

  public GrantOtherModule_ProvideFactory(
      GrantOtherModule module, Provider<FetchOrderUsecase> fetchOrderUsecaseProvider) {
    this.module = module;
    this.fetchOrderUsecaseProvider = fetchOrderUsecaseProvider;
  }

  @Override
  public GrantOtherContract.Presenter get() {
    // The use case comes first and the presenter second; the provider runs on every call, so
    // nothing is reused here.
    return provide(module, fetchOrderUsecaseProvider.get());
  }

  public static GrantOtherModule_ProvideFactory create(
      GrantOtherModule module, Provider<FetchOrderUsecase> fetchOrderUsecaseProvider) {
    return new GrantOtherModule_ProvideFactory(module, fetchOrderUsecaseProvider);
  }

  /**
   * Callable without an instance of this factory, and it rejects null just as get() does.
   */
  public static GrantOtherContract.Presenter provide(
      GrantOtherModule instance, FetchOrderUsecase fetchOrderUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchOrderUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
