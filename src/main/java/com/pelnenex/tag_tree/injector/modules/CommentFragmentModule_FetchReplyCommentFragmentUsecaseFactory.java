/*
 * Produces a FetchReplyCommentFragmentUsecase by resolving a Repository and a Context from the
 * stored providers and passing them to CommentFragmentModule.fetchReplyCommentFragmentUsecase. The
 * module and providers are fixed at construction, and each get() runs the lookup again.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchReplyCommentFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentFragmentModule_FetchReplyCommentFragmentUsecaseFactory
    implements Factory<FetchReplyCommentFragmentUsecase> {
  private final CommentFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CommentFragmentModule_FetchReplyCommentFragmentUsecaseFactory(
      CommentFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchReplyCommentFragmentUsecase get() {
    // Repository comes first and Context second, in the module method's parameter order, and
    // nothing is cached between calls.
    return fetchReplyCommentFragmentUsecase(
        module, repositoryProvider.get(), contextProvider.get());
  }

  public static CommentFragmentModule_FetchReplyCommentFragmentUsecaseFactory create(
      CommentFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CommentFragmentModule_FetchReplyCommentFragmentUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  public static FetchReplyCommentFragmentUsecase fetchReplyCommentFragmentUsecase(
      CommentFragmentModule instance, Repository repository, Context context) {
    // The module method must not return null; a null here becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.fetchReplyCommentFragmentUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
