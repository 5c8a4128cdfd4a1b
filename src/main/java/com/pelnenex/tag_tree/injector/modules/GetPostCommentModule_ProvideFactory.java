/*
 * Supplies GetPostCommentContract.Presenter by taking a FetchPostCommentUsecase from its Provider
 * and passing it to GetPostCommentModule.provide, which wraps it in a new GetPostCommentPresenter.
 * Each get() therefore builds a new presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchPostCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetPostCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetPostCommentModule_ProvideFactory implements Factory<GetPostCommentContract.Presenter> {
  private final GetPostCommentModule module;

  /**
   * Yields the FetchPostCommentUsecase and is queried once per get() call.
   */
  private final Provider<FetchPostCommentUsecase> fetchGetLikeUsecaseProvider;

  public GetPostCommentModule_ProvideFactory(
      GetPostCommentModule module,
      Provider<FetchPostCommentUsecase> fetchGetLikeUsecaseProvider) {
    this.module = module;
    this.fetchGetLikeUsecaseProvider = fetchGetLikeUsecaseProvider;
  }

  @Override
  public GetPostCommentContract.Presenter get() {
    // The use case is fetched before the module method runs, so if the provider fails, no
    // presenter is built.
    return provide(module, fetchGetLikeUsecaseProvider.get());
  }

  public static GetPostCommentModule_ProvideFactory create(
      GetPostCommentModule module,
      Provider<FetchPostCommentUsecase> fetchGetLikeUsecaseProvider) {
    return new GetPostCommentModule_ProvideFactory(module, fetchGetLikeUsecaseProvider);
  }

  public static GetPostCommentContract.Presenter provide(
      GetPostCommentModule instance, FetchPostCommentUsecase fetchPostCommentUsecase) {
    // A null becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchPostCommentUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
