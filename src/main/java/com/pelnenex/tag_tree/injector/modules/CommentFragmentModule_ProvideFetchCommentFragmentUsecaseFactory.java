/*
 * Produces a FetchCommentFragmentUsecase by passing the Repository and Context from its providers
 * to CommentFragmentModule.provideFetchCommentFragmentUsecase. The providers are only stored at
 * construction; they are resolved when get() is called.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCommentFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentFragmentModule_ProvideFetchCommentFragmentUsecaseFactory
    implements Factory<FetchCommentFragmentUsecase> {
  private final CommentFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CommentFragmentModule_ProvideFetchCommentFragmentUsecaseFactory(
      CommentFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchCommentFragmentUsecase get() {
    // Both dependencies are resolved again on each call, and the module builds a new use case from
    // them.
    return provideFetchCommentFragmentUsecase(
        module, repositoryProvider.get(), contextProvider.get());
  }

  public static CommentFragmentModule_ProvideFetchCommentFragmentUsecaseFactory create(
      CommentFragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CommentFragmentModule_ProvideFetchCommentFragmentUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  public static FetchCommentFragmentUsecase provideFetchCommentFragmentUsecase(
      CommentFragmentModule instance, Repository repository, Context context) {
    // If the module returns null, a NullPointerException with this message is thrown because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(
        instance.provideFetchCommentFragmentUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
