/*
 * Supplies GetPostLikeContract.Presenter by taking a FetchPostLikeUsecase from its Provider and
 * passing it to GetPostLikeModule.provide, which returns a new GetPostLikePresenter on each call.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchPostLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetPostLikeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetPostLikeModule_ProvideFactory implements Factory<GetPostLikeContract.Presenter> {
  private final GetPostLikeModule module;

  private final Provider<FetchPostLikeUsecase> fetchGetLikeUsecaseProvider;

  public GetPostLikeModule_ProvideFactory(
      GetPostLikeModule module, Provider<FetchPostLikeUsecase> fetchGetLikeUsecaseProvider) {
    this.module = module;
    this.fetchGetLikeUsecaseProvider = fetchGetLikeUsecaseProvider;
  }

  @Override
  public GetPostLikeContract.Presenter get() {
    // The provider is queried for a use case on each call, so whether presenters share one depends
    // on that provider's scope.
    return provide(module, fetchGetLikeUsecaseProvider.get());
  }

  /**
   * Only stores the module and the provider; nothing is built until get() runs.
   */
  public static GetPostLikeModule_ProvideFactory create(
      GetPostLikeModule module, Provider<FetchPostLikeUsecase> fetchGetLikeUsecaseProvider) {
    return new GetPostLikeModule_ProvideFactory(module, fetchGetLikeUsecaseProvider);
  }

  public static GetPostLikeContract.Presenter provide(
      GetPostLikeModule instance, FetchPostLikeUsecase fetchPostLikeUsecase) {
    // A null presenter raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchPostLikeUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
