/*
 * Supplies a CommentFragmentContract.Presenter by calling
 * CommentFragmentModule.provideCommentFragmentPresenter with a comment use case and a
 * reply-comment use case. Each use case has its own provider, stored at construction and read on
 * every get() call. The module's result is null-checked before it is returned. The static helper
 * offers the same path to code that already holds both use cases.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCommentFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchReplyCommentFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.CommentFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentFragmentModule_ProvideCommentFragmentPresenterFactory
    implements Factory<CommentFragmentContract.Presenter> {
  private final CommentFragmentModule module;

  private final Provider<FetchCommentFragmentUsecase> fetchCommentFragmentUsecaseProvider;

  private final Provider<FetchReplyCommentFragmentUsecase> fetchReplyCommentFragmentUsecaseProvider;

  public CommentFragmentModule_ProvideCommentFragmentPresenterFactory(
      CommentFragmentModule module,
      Provider<FetchCommentFragmentUsecase> fetchCommentFragmentUsecaseProvider,
      Provider<FetchReplyCommentFragmentUsecase> fetchReplyCommentFragmentUsecaseProvider) {
    this.module = module;
    this.fetchCommentFragmentUsecaseProvider = fetchCommentFragmentUsecaseProvider;
    this.fetchReplyCommentFragmentUsecaseProvider = fetchReplyCommentFragmentUsecaseProvider;
  }

  @Override
  public CommentFragmentContract.Presenter get() {
    // The comment use case is resolved before the reply-comment use case, matching the module
    // method's parameter order. Because both providers are read each time, repeated calls can give
    // presenters with different use case instances unless those providers are scoped.
    return provideCommentFragmentPresenter(
        module,
        fetchCommentFragmentUsecaseProvider.get(),
        fetchReplyCommentFragmentUsecaseProvider.get());
  }

  /**
   * create() builds the same factory as the constructor, through a static entry point.
   */
  public static CommentFragmentModule_ProvideCommentFragmentPresenterFactory create(
      CommentFragmentModule module,
      Provider<FetchCommentFragmentUsecase> fetchCommentFragmentUsecaseProvider,
      Provider<FetchReplyCommentFragmentUsecase> fetchReplyCommentFragmentUsecaseProvider) {
    return new CommentFragmentModule_ProvideCommentFragmentPresenterFactory(
        module, fetchCommentFragmentUsecaseProvider, fetchReplyCommentFragmentUsecaseProvider);
  }

  public static CommentFragmentContract.Presenter provideCommentFragmentPresenter(
      CommentFragmentModule instance,
      FetchCommentFragmentUsecase fetchCommentFragmentUsecase,
      FetchReplyCommentFragmentUsecase fetchReplyCommentFragmentUsecase) {
    // checkNotNull turns a null presenter from the module into a NullPointerException with this
    // message, so get() either returns a presenter or throws.
    return Preconditions.checkNotNull(
        instance.provideCommentFragmentPresenter(
            fetchCommentFragmentUsecase, fetchReplyCommentFragmentUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
