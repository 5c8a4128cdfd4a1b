/*
 * Creates FetchSearchUserUsecase values on request. get() resolves a Repository and a Context from
 * its two providers, and the static proxy passes them to
 * SearchActivityModule.fetchSearchUserUsecase and refuses a null return.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSearchUserUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityModule_FetchSearchUserUsecaseFactory implements Factory<FetchSearchUserUsecase> {
  private final SearchActivityModule module;
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public SearchActivityModule_FetchSearchUserUsecaseFactory(SearchActivityModule module,
                                     Provider<Repository> repositoryProvider,
                                     Provider<Context> ctProvider
  ) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Each call repeats both lookups and the module call. Any exception from a provider propagates
   * before the module is reached.
   */
  @Override
  public FetchSearchUserUsecase get() {
    return
        fetchSearchUserUsecase(module,repositoryProvider.get(),ctProvider.get());
  }

  public static SearchActivityModule_FetchSearchUserUsecaseFactory create(
      SearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SearchActivityModule_FetchSearchUserUsecaseFactory(module,
            repositoryProvider,
            ctProvider);
  }

  /**
   * The returned object is whatever the module gives back. checkNotNull only adds the null check,
   * throwing NullPointerException with the message below.
   */
  public static FetchSearchUserUsecase fetchSearchUserUsecase(SearchActivityModule instance, Repository repository, Context ctx) {
    return Preconditions.checkNotNull(instance.fetchSearchUserUsecase(repository,ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
