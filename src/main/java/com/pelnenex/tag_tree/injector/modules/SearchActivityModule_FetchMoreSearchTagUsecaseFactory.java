/*
 * Supplies FetchMoreSearchTagUsecase objects to the dependency graph by resolving a Repository and
 * a Context from its providers and passing them to SearchActivityModule.fetchMoreSearchTagUsecase.
 * get() resolves the inputs and delegates to the static proxy, which enforces a non-null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityModule_FetchMoreSearchTagUsecaseFactory implements Factory<FetchMoreSearchTagUsecase> {
  private final SearchActivityModule module;
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public SearchActivityModule_FetchMoreSearchTagUsecaseFactory(SearchActivityModule module,
                                     Provider<Repository> repositoryProvider,
                                     Provider<Context> ctProvider
  ) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Nothing is cached, so every call resolves both providers again and calls the module method
   * anew. The repository is resolved before the context because Java evaluates arguments left to
   * right.
   */
  @Override
  public FetchMoreSearchTagUsecase get() {
    return
        fetchMoreSearchTagUsecase(module,repositoryProvider.get(),ctProvider.get());
  }

  public static SearchActivityModule_FetchMoreSearchTagUsecaseFactory create(
      SearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SearchActivityModule_FetchMoreSearchTagUsecaseFactory(module,
            repositoryProvider,
            ctProvider);
  }

  /** Proxies {@link SearchActivityModule#fetchMoreSearchTagUsecase(Repository, Context)}. */
  public static FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase(SearchActivityModule instance, Repository repository, Context ctx) {
    // If the module method returns null, checkNotNull throws NullPointerException with the message
    // below instead of letting null reach the caller.
    return Preconditions.checkNotNull(instance.fetchMoreSearchTagUsecase(repository,ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
