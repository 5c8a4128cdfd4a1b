/*
 * Supplies a MineFragmentContract.Presenter on request by asking the MineFragmentModule to build
 * one from a FetchMineFragmentUsecase. The use case comes from the provider passed in at
 * construction. Each get call pulls the use case from that provider and then calls the module, so
 * this class caches nothing; any reuse depends on what the provider hands back.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.MineFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineFragmentModule_ProvideFactory implements Factory<MineFragmentContract.Presenter> {
  private final MineFragmentModule module;

  private final Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider;

  public MineFragmentModule_ProvideFactory(
      MineFragmentModule module,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    this.module = module;
    this.fetchMineFragmentUsecaseProvider = fetchMineFragmentUsecaseProvider;
  }

  @Override
  public MineFragmentContract.Presenter get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than passing null on to the caller.
    return Preconditions.checkNotNull(
        module.provide(fetchMineFragmentUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MineFragmentModule_ProvideFactory create(
      MineFragmentModule module,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    return new MineFragmentModule_ProvideFactory(module, fetchMineFragmentUsecaseProvider);
  }

  /** Proxies {@link MineFragmentModule#provide} */
  public static MineFragmentContract.Presenter provide(
      MineFragmentModule instance, FetchMineFragmentUsecase fetchMineFragmentUsecase) {
    // Runs the same null check as get, but for a caller that already holds the module instance and
    // the use case.
    return Preconditions.checkNotNull(
        instance.provide(fetchMineFragmentUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
