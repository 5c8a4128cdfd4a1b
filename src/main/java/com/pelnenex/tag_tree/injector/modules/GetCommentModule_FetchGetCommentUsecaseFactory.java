/*
 * Dagger factory that produces a FetchGetCommentUsecase through GetCommentModule, resolving a
 * Repository and a Context from its providers on every get(). Both values flow into the module's
 * fetchGetCommentUsecase method, and the static helper throws instead of returning a null use
 * case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetCommentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetCommentModule_FetchGetCommentUsecaseFactory implements Factory<FetchGetCommentUsecase> {
  private final GetCommentModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the Context that the module passes as the use case's second constructor argument.
   */
  private final Provider<Context> ctProvider;

  public GetCommentModule_FetchGetCommentUsecaseFactory(GetCommentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchGetCommentUsecase get() {
    // Repository is resolved before Context, following argument order, and no result is kept
    // between calls.
    return fetchGetCommentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static GetCommentModule_FetchGetCommentUsecaseFactory create(GetCommentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new GetCommentModule_FetchGetCommentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static so generated wiring can call the module with already resolved dependencies.
   */
  public static FetchGetCommentUsecase fetchGetCommentUsecase(GetCommentModule instance,
      Repository repository, Context ct) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.fetchGetCommentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
