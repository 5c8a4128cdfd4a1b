/*
 * Builds TMemberMsgContract.Presenter objects through TMemberMsgModule.provide, taking its two use
 * cases from providers. get asks for the member message use case, then the order use case, and
 * passes both in that order to the static helper. The helper calls the module and checks the
 * result. The static create and helper let callers build the factory or call the module without an
 * instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchMemberMsgUsecase;
import com.pelnenex.tag_tree.domain.FetchOrderUsecase;
import com.pelnenex.tag_tree.mvp.contract.TMemberMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TMemberMsgModule_ProvideFactory implements Factory<TMemberMsgContract.Presenter> {
  private final TMemberMsgModule module;

  private final Provider<FetchMemberMsgUsecase> fetchMemberMsgUsecaseProvider;

  private final Provider<FetchOrderUsecase> fetchOrderUsecaseProvider;

  public TMemberMsgModule_ProvideFactory(TMemberMsgModule module,
      Provider<FetchMemberMsgUsecase> fetchMemberMsgUsecaseProvider,
      Provider<FetchOrderUsecase> fetchOrderUsecaseProvider) {
    this.module = module;
    this.fetchMemberMsgUsecaseProvider = fetchMemberMsgUsecaseProvider;
    this.fetchOrderUsecaseProvider = fetchOrderUsecaseProvider;
  }

  @Override
  public TMemberMsgContract.Presenter get() {
    // Both providers are queried again on every call, so whether presenters share use cases
    // depends on what those providers return.
    return provide(module, fetchMemberMsgUsecaseProvider.get(), fetchOrderUsecaseProvider.get());
  }

  public static TMemberMsgModule_ProvideFactory create(TMemberMsgModule module,
      Provider<FetchMemberMsgUsecase> fetchMemberMsgUsecaseProvider,
      Provider<FetchOrderUsecase> fetchOrderUsecaseProvider) {
    return new TMemberMsgModule_ProvideFactory(module, fetchMemberMsgUsecaseProvider, fetchOrderUsecaseProvider);
  }

  public static TMemberMsgContract.Presenter provide(TMemberMsgModule instance,
      FetchMemberMsgUsecase fetchMemberMsgUsecase, FetchOrderUsecase fetchOrderUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchMemberMsgUsecase, fetchOrderUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
