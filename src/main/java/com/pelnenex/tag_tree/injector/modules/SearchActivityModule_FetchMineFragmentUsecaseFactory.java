/*
 * Hands out FetchMineFragmentUsecase objects by calling
 * SearchActivityModule.fetchMineFragmentUsecase with a Repository and a Context. The constructor
 * and create() take the same arguments and only store them. get() does the work, resolving both
 * providers on each call, and the static proxy does the same with values the caller supplies.
 * Because the module method calls new and nothing is cached, each call gives a new use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SearchActivityModule} that returns a new or already-created {@link
 * FetchMineFragmentUsecase}.
 */
public final class SearchActivityModule_FetchMineFragmentUsecaseFactory
    implements Factory<FetchMineFragmentUsecase> {
  private final SearchActivityModule module;

  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public SearchActivityModule_FetchMineFragmentUsecaseFactory(
      SearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMineFragmentUsecase get() {
    // The repository is resolved first, then the context, by left-to-right argument evaluation. A
    // null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.fetchMineFragmentUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchActivityModule_FetchMineFragmentUsecaseFactory create(
      SearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SearchActivityModule_FetchMineFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link SearchActivityModule#fetchMineFragmentUsecase(Repository, Context)}.
   */
  public static FetchMineFragmentUsecase fetchMineFragmentUsecase(
      SearchActivityModule instance,
      Repository repository,
      Context ct) {
    // Applies the same null check as get(), without any provider lookup.
    return Preconditions.checkNotNull(
        instance.fetchMineFragmentUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
