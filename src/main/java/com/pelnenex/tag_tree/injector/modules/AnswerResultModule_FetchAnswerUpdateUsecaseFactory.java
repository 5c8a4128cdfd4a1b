/*
 * Exposes AnswerResultModule.fetchAnswerUpdateUsecase as a Dagger Factory for
 * FetchAnswerUpdateUsecase. get resolves the Repository provider and then the Context provider,
 * hands both to the module and returns the usecase it builds, caching nothing between calls.
 * create stores the module and providers without resolving them. The static proxy runs the same
 * module call for a caller that already holds a repository and a context.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAnswerUpdateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnswerResultModule_FetchAnswerUpdateUsecaseFactory implements Factory<FetchAnswerUpdateUsecase> {
  private final AnswerResultModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AnswerResultModule_FetchAnswerUpdateUsecaseFactory(AnswerResultModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchAnswerUpdateUsecase get() {
    // A null usecase from the module throws NullPointerException with the message below instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.fetchAnswerUpdateUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnswerResultModule_FetchAnswerUpdateUsecaseFactory create(AnswerResultModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AnswerResultModule_FetchAnswerUpdateUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /** Proxies {@link AnswerResultModule#fetchAnswerUpdateUsecase(Repository, Context)}. */
  public static FetchAnswerUpdateUsecase fetchAnswerUpdateUsecase(
      AnswerResultModule instance, Repository reporitory, Context ct) {
    return Preconditions.checkNotNull(instance.fetchAnswerUpdateUsecase(reporitory, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
