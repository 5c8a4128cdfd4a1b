/*
 * Turns Advertising_v2Module.provide into a Dagger Factory for Advertising_v2Contract.Presenter.
 * The usecase comes from the injected provider, so get builds a new Advertising_v2Presenter around
 * whatever usecase that provider returns at call time. create only stores the module and provider,
 * and nothing is resolved until get runs.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchUpdateAdavertisingUsecase;
import com.pelnenex.tag_tree.mvp.contract.Advertising_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Advertising_v2Module_ProvideFactory implements Factory<Advertising_v2Contract.Presenter> {
  private final Advertising_v2Module module;

  private final Provider<FetchUpdateAdavertisingUsecase> fetchUpdateAdavertisingUsecaseProvider;

  public Advertising_v2Module_ProvideFactory(Advertising_v2Module module,
      Provider<FetchUpdateAdavertisingUsecase> fetchUpdateAdavertisingUsecaseProvider) {
    this.module = module;
    this.fetchUpdateAdavertisingUsecaseProvider = fetchUpdateAdavertisingUsecaseProvider;
  }

  @Override
  public Advertising_v2Contract.Presenter get() {
    // Unwrapping the provider here, not in the constructor, keeps the usecase lookup lazy. A null
    // presenter makes checkNotNull throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provide(fetchUpdateAdavertisingUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Advertising_v2Module_ProvideFactory create(Advertising_v2Module module,
      Provider<FetchUpdateAdavertisingUsecase> fetchUpdateAdavertisingUsecaseProvider) {
    return new Advertising_v2Module_ProvideFactory(module, fetchUpdateAdavertisingUsecaseProvider);
  }

  /** Proxies {@link Advertising_v2Module#provide(FetchUpdateAdavertisingUsecase)}. */
  public static Advertising_v2Contract.Presenter provide(
      Advertising_v2Module instance, FetchUpdateAdavertisingUsecase fetchUpdateAdavertisingUsecase) {
    // Static path for callers that already have a usecase instance.
    return Preconditions.checkNotNull(instance.provide(fetchUpdateAdavertisingUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
