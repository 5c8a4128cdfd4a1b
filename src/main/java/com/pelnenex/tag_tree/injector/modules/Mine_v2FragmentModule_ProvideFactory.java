/*
 * Supplies a Mine_v2FragmentContract.Presenter by calling Mine_v2FragmentModule.provide with a
 * FetchMineFragmentUsecase taken from a provider. The module and the provider are fixed when the
 * factory is built, through the constructor or create. Each get call resolves the use case first
 * and then builds the presenter, and nothing is cached here.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.Mine_v2FragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Mine_v2FragmentModule_ProvideFactory implements Factory<Mine_v2FragmentContract.Presenter> {
  private final Mine_v2FragmentModule module;

  private final Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider;

  public Mine_v2FragmentModule_ProvideFactory(
      Mine_v2FragmentModule module,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    this.module = module;
    this.fetchMineFragmentUsecaseProvider = fetchMineFragmentUsecaseProvider;
  }

  @Override
  public Mine_v2FragmentContract.Presenter get() {
    // A null presenter from the module triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provide(fetchMineFragmentUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Mine_v2FragmentModule_ProvideFactory create(
      Mine_v2FragmentModule module,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    return new Mine_v2FragmentModule_ProvideFactory(module, fetchMineFragmentUsecaseProvider);
  }

  /** Proxies {@link Mine_v2FragmentModule#provide} */
  public static Mine_v2FragmentContract.Presenter provide(
      Mine_v2FragmentModule instance, FetchMineFragmentUsecase fetchMineFragmentUsecase) {
    // Same check as get, but the caller passes the module and the use case in directly.
    return Preconditions.checkNotNull(
        instance.provide(fetchMineFragmentUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
