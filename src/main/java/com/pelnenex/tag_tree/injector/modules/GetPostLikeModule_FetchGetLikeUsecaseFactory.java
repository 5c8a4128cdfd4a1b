/*
 * Supplies a FetchPostLikeUsecase by resolving a Repository and a Context from their Providers and
 * calling GetPostLikeModule.fetchGetLikeUsecase, which constructs a new use case each time. A null
 * from that call is turned into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPostLikeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetPostLikeModule_FetchGetLikeUsecaseFactory implements Factory<FetchPostLikeUsecase> {
  private final GetPostLikeModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public GetPostLikeModule_FetchGetLikeUsecaseFactory(GetPostLikeModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPostLikeUsecase get() {
    // Both providers are queried on every call, repository first, so this factory caches nothing.
    return fetchGetLikeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static GetPostLikeModule_FetchGetLikeUsecaseFactory create(GetPostLikeModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new GetPostLikeModule_FetchGetLikeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Shared by get() and also usable directly with arguments already in hand; the null check is the
   * same either way.
   */
  public static FetchPostLikeUsecase fetchGetLikeUsecase(
      GetPostLikeModule instance, Repository repository, Context c) {
    return Preconditions.checkNotNull(instance.fetchGetLikeUsecase(repository, c),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
