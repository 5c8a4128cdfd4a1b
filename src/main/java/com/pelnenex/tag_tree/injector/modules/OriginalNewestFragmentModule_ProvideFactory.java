/*
 * Supplies an OriginalNewestFragmentContract.Presenter to Dagger. get() takes a use case from its
 * provider and passes it, together with the stored module, to the static provide. That method
 * calls the module's provide and rejects a null result. create and the static provide let callers
 * build the factory or call the module without using the constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchOriginalNewestFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalNewestFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalNewestFragmentModule_ProvideFactory implements Factory<OriginalNewestFragmentContract.Presenter> {
  private final OriginalNewestFragmentModule module;

  private final Provider<FetchOriginalNewestFragmentUsecase> fetchNewestFragmentUsecaseProvider;

  public OriginalNewestFragmentModule_ProvideFactory(
      OriginalNewestFragmentModule module,
      Provider<FetchOriginalNewestFragmentUsecase> fetchNewestFragmentUsecaseProvider) {
    this.module = module;
    this.fetchNewestFragmentUsecaseProvider = fetchNewestFragmentUsecaseProvider;
  }

  @Override
  public com.pelnenex.tag_tree.mvp.contract.OriginalNewestFragmentContract.Presenter get() {
    // The use-case provider is asked on every call and nothing is cached here, so each Presenter
    // gets whatever instance that provider returns at that moment.
    return provide(module, fetchNewestFragmentUsecaseProvider.get());
  }

  public static OriginalNewestFragmentModule_ProvideFactory create(
      OriginalNewestFragmentModule module,
      Provider<FetchOriginalNewestFragmentUsecase> fetchNewestFragmentUsecaseProvider) {
    return new OriginalNewestFragmentModule_ProvideFactory(module, fetchNewestFragmentUsecaseProvider);
  }

  public static OriginalNewestFragmentContract.Presenter provide(OriginalNewestFragmentModule instance,
      FetchOriginalNewestFragmentUsecase fetchNewestFragmentUsecase) {
    // If the module's provide returns null, checkNotNull throws a NullPointerException with this
    // message, so callers never receive a null Presenter.
    return Preconditions.checkNotNull(instance.provide(fetchNewestFragmentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
