/*
 * Gives Dagger a FetchHomePageUsecase by calling SafeModule.fetchHomePageUsecase with a Repository
 * and a Context drawn from providers. That module method calls new, so each get() builds a
 * separate use case. The presenter binding in SafeModule takes a use case of this type as its only
 * argument.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SafeModule} that returns a new or already-created {@link
 * FetchHomePageUsecase}.
 */
public final class SafeModule_FetchHomePageUsecaseFactory implements Factory<FetchHomePageUsecase> {
  private final SafeModule module;

  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public SafeModule_FetchHomePageUsecaseFactory(
      SafeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomePageUsecase get() {
    // Arguments are evaluated left to right, so the repository provider runs before the context
    // provider. A null result would throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.fetchHomePageUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SafeModule_FetchHomePageUsecaseFactory create(
      SafeModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SafeModule_FetchHomePageUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link SafeModule#fetchHomePageUsecase(Repository, Context)}.
   */
  public static FetchHomePageUsecase fetchHomePageUsecase(
      SafeModule instance,
      Repository repository,
      Context ct) {
    // Static route for callers that hold the module, repository and context themselves.
    return Preconditions.checkNotNull(
        instance.fetchHomePageUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
