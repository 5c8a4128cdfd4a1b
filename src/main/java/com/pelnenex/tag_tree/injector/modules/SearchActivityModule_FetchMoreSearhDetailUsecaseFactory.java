/*
 * Hands out FetchMoreSearhDetailUsecase instances for SearchActivityModule. The factory keeps the
 * module and two providers, and each get() feeds a fresh Repository and Context lookup into the
 * module's fetchMoreSearhDetailUsecase method through a static proxy.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityModule_FetchMoreSearhDetailUsecaseFactory implements Factory<FetchMoreSearhDetailUsecase> {
  private final SearchActivityModule module;
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public SearchActivityModule_FetchMoreSearhDetailUsecaseFactory(SearchActivityModule module,
                                     Provider<Repository> repositoryProvider,
                                     Provider<Context> ctProvider
  ) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMoreSearhDetailUsecase get() {
    return
        fetchMoreSearhDetailUsecase(module,repositoryProvider.get(),ctProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the three arguments, so no provider is
   * touched until get() runs.
   */
  public static SearchActivityModule_FetchMoreSearhDetailUsecaseFactory create(
      SearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SearchActivityModule_FetchMoreSearhDetailUsecaseFactory(module,
            repositoryProvider,
            ctProvider);
  }

  /**
   * Usable without a factory instance when the repository and context are already in hand. A null
   * from the module triggers NullPointerException with the fixed message.
   */
  public static FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase(SearchActivityModule instance, Repository repository, Context ctx) {
    return Preconditions.checkNotNull(instance.fetchMoreSearhDetailUsecase(repository,ctx),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
