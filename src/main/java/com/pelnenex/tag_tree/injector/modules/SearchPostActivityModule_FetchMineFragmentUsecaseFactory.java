/*
 * Provides FetchMineFragmentUsecase objects to the graph. The factory holds
 * SearchPostActivityModule and providers for a Repository and a Context, and get() passes freshly
 * resolved values through the static proxy to the module's fetchMineFragmentUsecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchPostActivityModule_FetchMineFragmentUsecaseFactory implements Factory<FetchMineFragmentUsecase> {
  private final SearchPostActivityModule module;
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  /**
   * Keeps the three references only; resolution waits until get().
   */
  public SearchPostActivityModule_FetchMineFragmentUsecaseFactory(SearchPostActivityModule module,
                                     Provider<Repository> repositoryProvider,
                                     Provider<Context> ctProvider
  ) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * No memoisation: each call looks up both providers again and receives a new use case, since the
   * module method constructs one with new.
   */
  @Override
  public FetchMineFragmentUsecase get() {
    return
        fetchMineFragmentUsecase(module,repositoryProvider.get(),ctProvider.get());
  }

  public static SearchPostActivityModule_FetchMineFragmentUsecaseFactory create(
      SearchPostActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SearchPostActivityModule_FetchMineFragmentUsecaseFactory(module,
            repositoryProvider,
            ctProvider);
  }

  /**
   * The null check surfaces a null module result as NullPointerException with the message below.
   */
  public static FetchMineFragmentUsecase fetchMineFragmentUsecase(SearchPostActivityModule instance, Repository repository, Context ctx) {
    return Preconditions.checkNotNull(instance.fetchMineFragmentUsecase(repository,ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
