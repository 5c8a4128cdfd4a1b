/*
 * Builds FetchNewestCommentUsecase objects on request for the injector. The constructor stores the
 * module plus providers for a Repository and a Context. get() resolves both providers at call time
 * and delegates to the static method. That method constructs the use case and runs it through
 * Dagger's not-null precondition before returning it.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawCommentFragmentModule_FetchNewestCommentUsecaseFactory implements Factory<FetchNewestCommentUsecase> {
  private final DrawCommentFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DrawCommentFragmentModule_FetchNewestCommentUsecaseFactory(
      DrawCommentFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The Repository and Context are resolved lazily on each get(), not in the constructor. As a
   * result, a provider that is not ready at construction time does not fail until the first
   * request.
   */
  @Override
  public FetchNewestCommentUsecase get() {
    return fetchNewestCommentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawCommentFragmentModule_FetchNewestCommentUsecaseFactory create(
      DrawCommentFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawCommentFragmentModule_FetchNewestCommentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * The not-null check would throw NullPointerException with the given message on a null value. A
   * freshly constructed object is never null, so this path always returns.
   */
  public static FetchNewestCommentUsecase fetchNewestCommentUsecase(
      DrawCommentFragmentModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(new FetchNewestCommentUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
