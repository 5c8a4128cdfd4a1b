/*
 * Builds FetchFollowUsecase instances for Dagger through SearchActivityModule.fetchFollowUsecase,
 * feeding it a Repository and a Context from two providers held since construction. One of the
 * seven inputs of SearchActivityModule.provide has this type. The module method calls new each
 * time and this factory caches nothing, so repeated get() calls give distinct objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SearchActivityModule} that returns a new or already-created {@link
 * FetchFollowUsecase}.
 */
public final class SearchActivityModule_FetchFollowUsecaseFactory
    implements Factory<FetchFollowUsecase> {
  private final SearchActivityModule module;

  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public SearchActivityModule_FetchFollowUsecaseFactory(
      SearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFollowUsecase get() {
    // The two providers run in argument order, repository then context. If either throws, the
    // module method is never called. A null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.fetchFollowUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchActivityModule_FetchFollowUsecaseFactory create(
      SearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SearchActivityModule_FetchFollowUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link SearchActivityModule#fetchFollowUsecase(Repository, Context)}.
   */
  public static FetchFollowUsecase fetchFollowUsecase(
      SearchActivityModule instance,
      Repository repository,
      Context ct) {
    // Proxy for callers that hold the module and both dependencies. It adds only the null check.
    return Preconditions.checkNotNull(
        instance.fetchFollowUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
