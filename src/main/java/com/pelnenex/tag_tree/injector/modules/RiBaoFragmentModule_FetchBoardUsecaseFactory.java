/*
 * Wraps RiBaoFragmentModule.fetchBoardUsecase as a Dagger Factory. The instance keeps the module
 * and two providers. Each get pulls a Repository and a Context from them and passes both to the
 * static helper, which calls the module and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBoardUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiBaoFragmentModule_FetchBoardUsecaseFactory implements Factory<FetchBoardUsecase> {
  private final RiBaoFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RiBaoFragmentModule_FetchBoardUsecaseFactory(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchBoardUsecase get() {
    // Java evaluates arguments left to right, so the Repository provider is asked before the
    // Context provider on every call.
    return fetchBoardUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static RiBaoFragmentModule_FetchBoardUsecaseFactory create(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new RiBaoFragmentModule_FetchBoardUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchBoardUsecase fetchBoardUsecase(RiBaoFragmentModule module,
      Repository repository, Context context) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, so callers never receive a null FetchBoardUsecase.
    return Preconditions.checkNotNull(module.fetchBoardUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
