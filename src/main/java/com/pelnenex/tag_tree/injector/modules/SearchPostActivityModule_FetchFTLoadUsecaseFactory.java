/*
 * Supplies FetchFTLoadUsecase objects from SearchPostActivityModule. get() resolves a Repository
 * and a Context, and the static proxy passes them to the module's fetchFTLoadUsecase, which
 * constructs a new use case on each call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchPostActivityModule_FetchFTLoadUsecaseFactory implements Factory<FetchFTLoadUsecase> {
  private final SearchPostActivityModule module;
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public SearchPostActivityModule_FetchFTLoadUsecaseFactory(SearchPostActivityModule module,
                                     Provider<Repository> repositoryProvider,
                                     Provider<Context> ctProvider
  ) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * The module method uses new every time and nothing is cached here, so two get() calls yield two
   * distinct use case objects.
   */
  @Override
  public FetchFTLoadUsecase get() {
    return
        fetchFTLoadUsecase(module,repositoryProvider.get(),ctProvider.get());
  }

  public static SearchPostActivityModule_FetchFTLoadUsecaseFactory create(
      SearchPostActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SearchPostActivityModule_FetchFTLoadUsecaseFactory(module,
            repositoryProvider,
            ctProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the message below on a null result. With the
   * module shown it never fires, since new cannot yield null.
   */
  public static FetchFTLoadUsecase fetchFTLoadUsecase(SearchPostActivityModule instance, Repository repository, Context ctx) {
    return Preconditions.checkNotNull(instance.fetchFTLoadUsecase(repository,ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
