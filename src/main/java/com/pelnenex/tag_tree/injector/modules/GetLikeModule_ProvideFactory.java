/*
 * Supplies GetLikeContract.Presenter by taking a FetchGetLikeUsecase from its Provider and handing
 * it to GetLikeModule.provide, which builds the presenter; a null presenter is rejected.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchGetLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetLikeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetLikeModule_ProvideFactory implements Factory<GetLikeContract.Presenter> {
  private final GetLikeModule module;

  private final Provider<FetchGetLikeUsecase> fetchGetLikeUsecaseProvider;

  public GetLikeModule_ProvideFactory(
      GetLikeModule module, Provider<FetchGetLikeUsecase> fetchGetLikeUsecaseProvider) {
    this.module = module;
    this.fetchGetLikeUsecaseProvider = fetchGetLikeUsecaseProvider;
  }

  @Override
  public GetLikeContract.Presenter get() {
    // The use case provider is queried on each call, so whether presenters share a use case
    // depends on how that provider is scoped.
    return provide(module, fetchGetLikeUsecaseProvider.get());
  }

  public static GetLikeModule_ProvideFactory create(
      GetLikeModule module, Provider<FetchGetLikeUsecase> fetchGetLikeUsecaseProvider) {
    return new GetLikeModule_ProvideFactory(module, fetchGetLikeUsecaseProvider);
  }

  public static GetLikeContract.Presenter provide(
      GetLikeModule instance, FetchGetLikeUsecase fetchGetLikeUsecase) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provide(fetchGetLikeUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
