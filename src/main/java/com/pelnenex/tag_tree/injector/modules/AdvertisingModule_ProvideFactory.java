/*
 * Builds the AdvertisingContract.Presenter binding for Dagger by passing a
 * FetchUpdateAdavertisingUsecase, taken from its provider, to AdvertisingModule.provide. get
 * resolves the usecase anew on every call, so each presenter receives whatever that provider hands
 * out, and a null presenter is rejected. create wraps the module and provider, and the static
 * provide proxy skips the provider for callers that already hold a usecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchUpdateAdavertisingUsecase;
import com.pelnenex.tag_tree.mvp.contract.AdvertisingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertisingModule_ProvideFactory implements Factory<AdvertisingContract.Presenter> {
  private final AdvertisingModule module;

  private final Provider<FetchUpdateAdavertisingUsecase> fetchUpdateAdavertisingUsecaseProvider;

  public AdvertisingModule_ProvideFactory(AdvertisingModule module,
      Provider<FetchUpdateAdavertisingUsecase> fetchUpdateAdavertisingUsecaseProvider) {
    this.module = module;
    this.fetchUpdateAdavertisingUsecaseProvider = fetchUpdateAdavertisingUsecaseProvider;
  }

  @Override
  public AdvertisingContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provide(fetchUpdateAdavertisingUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdvertisingModule_ProvideFactory create(AdvertisingModule module,
      Provider<FetchUpdateAdavertisingUsecase> fetchUpdateAdavertisingUsecaseProvider) {
    return new AdvertisingModule_ProvideFactory(module, fetchUpdateAdavertisingUsecaseProvider);
  }

  /** Proxies {@link AdvertisingModule#provide(FetchUpdateAdavertisingUsecase)}. */
  public static AdvertisingContract.Presenter provide(
      AdvertisingModule instance, FetchUpdateAdavertisingUsecase fetchUpdateAdavertisingUsecase) {
    // Same null rule as get: a null presenter from the module throws NullPointerException rather
    // than reaching the caller.
    return Preconditions.checkNotNull(instance.provide(fetchUpdateAdavertisingUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
