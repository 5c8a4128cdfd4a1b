/*
 * Lets Dagger obtain a FetchDelPostCommentUsecase. The factory keeps the InsDetailActivityModule
 * and the providers for Repository and Context. Each get resolves both providers and passes the
 * values to the module's fetchDelPostCommentUsecase through the static helper.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelPostCommentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsDetailActivityModule_FetchDelPostCommentUsecaseFactory implements Factory<FetchDelPostCommentUsecase> {
  private final InsDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public InsDetailActivityModule_FetchDelPostCommentUsecaseFactory(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDelPostCommentUsecase get() {
    // Repository is resolved before Context. Neither value is kept, so a second call builds a
    // second use case.
    return fetchDelPostCommentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Only stores references, so no provider is queried until get is called.
   */
  public static InsDetailActivityModule_FetchDelPostCommentUsecaseFactory create(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new InsDetailActivityModule_FetchDelPostCommentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDelPostCommentUsecase fetchDelPostCommentUsecase(InsDetailActivityModule instance,
                                                                      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchDelPostCommentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
