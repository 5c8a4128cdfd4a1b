/*
 * Supplies a FetchPostCommentUsecase by resolving a Repository and a Context from their Providers
 * and passing them to GetPostCommentModule.fetchGetLikeUsecase, rejecting a null result. That
 * module method always uses new, so every get() yields a separate use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostCommentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetPostCommentModule_FetchGetLikeUsecaseFactory implements Factory<FetchPostCommentUsecase> {
  private final GetPostCommentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public GetPostCommentModule_FetchGetLikeUsecaseFactory(GetPostCommentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPostCommentUsecase get() {
    // The repository is resolved before the context, and both providers are queried again on each
    // call.
    return fetchGetLikeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Only wraps the three arguments; no provider is queried until get() runs.
   */
  public static GetPostCommentModule_FetchGetLikeUsecaseFactory create(GetPostCommentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new GetPostCommentModule_FetchGetLikeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchPostCommentUsecase fetchGetLikeUsecase(
      GetPostCommentModule instance, Repository repository, Context c) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchGetLikeUsecase(repository, c),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
