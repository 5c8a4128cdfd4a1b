/*
 * Produces FetchSearchActivityUsecase objects for the search screen's graph by pulling a
 * Repository and a Context from injected providers and passing both to
 * SearchActivityModule.fetchSearchActivityUsecase. The factory itself holds no result between
 * calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSearchActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityModule_FetchSearchActivityUsecaseFactory implements Factory<FetchSearchActivityUsecase> {
  private final SearchActivityModule module;
  private final Provider<Repository> repositoryProvider;

  /**
   * Source of the Context handed to the module on every get(). It is resolved after
   * repositoryProvider.
   */
  private final Provider<Context> ctProvider;

  public SearchActivityModule_FetchSearchActivityUsecaseFactory(SearchActivityModule module,
                                     Provider<Repository> repositoryProvider,
                                     Provider<Context> ctProvider
  ) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchSearchActivityUsecase get() {
    return
        fetchSearchActivityUsecase(module,repositoryProvider.get(),ctProvider.get());
  }

  public static SearchActivityModule_FetchSearchActivityUsecaseFactory create(
      SearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SearchActivityModule_FetchSearchActivityUsecaseFactory(module,
            repositoryProvider,
            ctProvider);
  }

  /**
   * Calls the module method directly and wraps it in checkNotNull. A module that returns null
   * therefore fails here with NullPointerException rather than later inside a consumer.
   */
  public static FetchSearchActivityUsecase fetchSearchActivityUsecase(SearchActivityModule instance, Repository repository, Context ctx) {
    return Preconditions.checkNotNull(instance.fetchSearchActivityUsecase(repository,ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
