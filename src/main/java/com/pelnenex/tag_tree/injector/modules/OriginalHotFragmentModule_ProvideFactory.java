/*
 * Dagger Factory for OriginalHotFragmentContract.Presenter. get() pulls a
 * FetchOriginalHotFragmentUsecase from its Provider and passes it, with the stored module, to the
 * static provide method. That method calls OriginalHotFragmentModule.provide and throws a
 * NullPointerException if the module returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchOriginalHotFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalHotFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalHotFragmentModule_ProvideFactory implements Factory<OriginalHotFragmentContract.Presenter> {
  private final OriginalHotFragmentModule module;

  private final Provider<FetchOriginalHotFragmentUsecase> fetchOriginalHotFragmentUsecaseProvider;

  public OriginalHotFragmentModule_ProvideFactory(OriginalHotFragmentModule module,
      Provider<FetchOriginalHotFragmentUsecase> fetchOriginalHotFragmentUsecaseProvider) {
    this.module = module;
    this.fetchOriginalHotFragmentUsecaseProvider = fetchOriginalHotFragmentUsecaseProvider;
  }

  @Override
  public OriginalHotFragmentContract.Presenter get() {
    // The Provider is asked again on every call, so no presenter or use case is reused by this
    // factory itself.
    return provide(module, fetchOriginalHotFragmentUsecaseProvider.get());
  }

  public static OriginalHotFragmentModule_ProvideFactory create(OriginalHotFragmentModule module,
      Provider<FetchOriginalHotFragmentUsecase> fetchOriginalHotFragmentUsecaseProvider) {
    return new OriginalHotFragmentModule_ProvideFactory(module, fetchOriginalHotFragmentUsecaseProvider);
  }

  /**
   * Can be called directly with an existing use case; null checking still applies to the module's
   * return value.
   */
  public static OriginalHotFragmentContract.Presenter provide(OriginalHotFragmentModule instance,
      FetchOriginalHotFragmentUsecase fetchOriginalHotFragmentUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchOriginalHotFragmentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
