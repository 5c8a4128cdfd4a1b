/*
 * Supplies a FetchGetLikeUsecase by taking a Repository and a Context from their Providers and
 * passing them to GetLikeModule.fetchGetLikeUsecase, then rejecting a null result. Both get() and
 * the static fetchGetLikeUsecase helper run the same module call with the same null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetLikeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetLikeModule_FetchGetLikeUsecaseFactory implements Factory<FetchGetLikeUsecase> {
  private final GetLikeModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public GetLikeModule_FetchGetLikeUsecaseFactory(GetLikeModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchGetLikeUsecase get() {
    // Both providers are queried again on every call, repository before context, and this factory
    // caches nothing.
    return fetchGetLikeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static GetLikeModule_FetchGetLikeUsecaseFactory create(GetLikeModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new GetLikeModule_FetchGetLikeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchGetLikeUsecase fetchGetLikeUsecase(
      GetLikeModule instance, Repository repository, Context c) {
    // A null from the module method throws NullPointerException with this message and never
    // reaches the caller.
    return Preconditions.checkNotNull(instance.fetchGetLikeUsecase(repository, c),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
