/*
 * Dagger factory for GetCapContract.Presenter that fetches a FetchGetLikeUsecase from its provider
 * and hands it to GetCapModule.provide. The static provide adds a null check around the module
 * call, and create builds the factory from a module and a provider.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchGetLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetCapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetCapModule_ProvideFactory implements Factory<GetCapContract.Presenter> {
  private final GetCapModule module;

  /**
   * Queried once per get(); how often it yields a new use case depends on the binding behind it.
   */
  private final Provider<FetchGetLikeUsecase> fetchGetLikeUsecaseProvider;

  public GetCapModule_ProvideFactory(GetCapModule module,
      Provider<FetchGetLikeUsecase> fetchGetLikeUsecaseProvider) {
    this.module = module;
    this.fetchGetLikeUsecaseProvider = fetchGetLikeUsecaseProvider;
  }

  @Override
  public GetCapContract.Presenter get() {
    // Every call asks the module for a presenter again, so no presenter is reused here.
    return provide(module, fetchGetLikeUsecaseProvider.get());
  }

  public static GetCapModule_ProvideFactory create(GetCapModule module,
      Provider<FetchGetLikeUsecase> fetchGetLikeUsecaseProvider) {
    return new GetCapModule_ProvideFactory(module, fetchGetLikeUsecaseProvider);
  }

  public static GetCapContract.Presenter provide(GetCapModule instance,
      FetchGetLikeUsecase fetchGetLikeUsecase) {
    // Throws NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.provide(fetchGetLikeUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
