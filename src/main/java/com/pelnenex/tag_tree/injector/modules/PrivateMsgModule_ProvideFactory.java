/*
 * Produces PrivateMsgContract.Presenter objects. Each get() takes a FetchUnReadUsecase from its
 * provider and passes it to PrivateMsgModule.provide, which wraps it in a new PrivateMsgPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.mvp.contract.PrivateMsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrivateMsgModule_ProvideFactory
    implements Factory<PrivateMsgContract.Presenter> {
  private final PrivateMsgModule module;

  private final Provider<FetchUnReadUsecase> fetchUnReadUsecaseProvider;

  public PrivateMsgModule_ProvideFactory(
      PrivateMsgModule module, Provider<FetchUnReadUsecase> fetchUnReadUsecaseProvider) {
    this.module = module;
    this.fetchUnReadUsecaseProvider = fetchUnReadUsecaseProvider;
  }

  @Override
  public PrivateMsgContract.Presenter get() {
    // The use case provider is asked again on every call, so each presenter gets whatever use case
    // that provider returns at that time.
    return provide(module, fetchUnReadUsecaseProvider.get());
  }

  public static PrivateMsgModule_ProvideFactory create(
      PrivateMsgModule module, Provider<FetchUnReadUsecase> fetchUnReadUsecaseProvider) {
    return new PrivateMsgModule_ProvideFactory(module, fetchUnReadUsecaseProvider);
  }

  /** Proxies {@link PrivateMsgModule#provide(FetchUnReadUsecase)}. */
  public static PrivateMsgContract.Presenter provide(
      PrivateMsgModule instance, FetchUnReadUsecase fetchUnReadUsecase) {
    // A null presenter from the module is thrown as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchUnReadUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
