/*
 * Dagger factory for GetCommentContract.Presenter that pulls a FetchGetCommentUsecase from its
 * provider and hands it to GetCommentModule.provide. The static provide guards the module call
 * against null, and create builds a factory tied to one module and provider.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchGetCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetCommentModule_ProvideFactory implements Factory<GetCommentContract.Presenter> {
  private final GetCommentModule module;

  /**
   * Resolved on each get(); whether presenters share one use case depends on the binding behind
   * this provider.
   */
  private final Provider<FetchGetCommentUsecase> fetchGetCommentUsecaseProvider;

  public GetCommentModule_ProvideFactory(GetCommentModule module,
      Provider<FetchGetCommentUsecase> fetchGetCommentUsecaseProvider) {
    this.module = module;
    this.fetchGetCommentUsecaseProvider = fetchGetCommentUsecaseProvider;
  }

  @Override
  public GetCommentContract.Presenter get() {
    // Asks the module for a presenter on every call, with no caching in this factory.
    return provide(module, fetchGetCommentUsecaseProvider.get());
  }

  public static GetCommentModule_ProvideFactory create(GetCommentModule module,
      Provider<FetchGetCommentUsecase> fetchGetCommentUsecaseProvider) {
    return new GetCommentModule_ProvideFactory(module, fetchGetCommentUsecaseProvider);
  }

  public static GetCommentContract.Presenter provide(GetCommentModule instance,
      FetchGetCommentUsecase fetchGetCommentUsecase) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provide(fetchGetCommentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
