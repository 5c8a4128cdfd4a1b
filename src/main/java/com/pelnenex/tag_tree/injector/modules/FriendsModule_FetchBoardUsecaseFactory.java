/*
 * Dagger factory that produces a FetchBoardUsecase by resolving a Repository and a Context from
 * providers and passing them to FriendsModule.fetchBoardUsecase. Every get() resolves both
 * providers again and calls the module, and a null result from the module is turned into an
 * exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBoardUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendsModule_FetchBoardUsecaseFactory implements Factory<FetchBoardUsecase> {
  private final FriendsModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Resolved after the repository on each get(), matching the module method's argument order.
   */
  private final Provider<Context> ctProvider;

  public FriendsModule_FetchBoardUsecaseFactory(FriendsModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBoardUsecase get() {
    // Builds a new use case on every call; no result is cached here.
    return fetchBoardUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static FriendsModule_FetchBoardUsecaseFactory create(FriendsModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new FriendsModule_FetchBoardUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static entry that calls the module directly with already resolved dependencies.
   */
  public static FetchBoardUsecase fetchBoardUsecase(FriendsModule instance,
      Repository mRepository, Context ct) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.fetchBoardUsecase(mRepository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
