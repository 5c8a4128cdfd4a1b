/*
 * Creates FetchInSearchPostLoadUsecase instances for the search post screen by resolving a
 * Repository and a Context from two providers. They are handed to
 * SearchPostActivityModule.fetchInSearchPostLoadUsecase, which builds a new use case from them.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInSearchPostLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchPostActivityModule_FetchInSearchPostLoadUsecaseFactory implements Factory<FetchInSearchPostLoadUsecase> {
  private final SearchPostActivityModule module;
  private final Provider<Repository> repositoryProvider;

  /**
   * Supplies the Context passed as second argument to the module method.
   */
  private final Provider<Context> ctProvider;

  public SearchPostActivityModule_FetchInSearchPostLoadUsecaseFactory(SearchPostActivityModule module,
                                     Provider<Repository> repositoryProvider,
                                     Provider<Context> ctProvider
  ) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Resolves the repository first and the context second, then defers to the static proxy. A
   * failure in either provider propagates unchanged.
   */
  @Override
  public FetchInSearchPostLoadUsecase get() {
    return
        fetchInSearchPostLoadUsecase(module,repositoryProvider.get(),ctProvider.get());
  }

  public static SearchPostActivityModule_FetchInSearchPostLoadUsecaseFactory create(
      SearchPostActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SearchPostActivityModule_FetchInSearchPostLoadUsecaseFactory(module,
            repositoryProvider,
            ctProvider);
  }

  /**
   * Builds the use case without going through providers. A null module result would raise
   * NullPointerException with the fixed message.
   */
  public static FetchInSearchPostLoadUsecase fetchInSearchPostLoadUsecase(SearchPostActivityModule instance, Repository repository, Context ctx) {
    return Preconditions.checkNotNull(instance.fetchInSearchPostLoadUsecase(repository,ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
