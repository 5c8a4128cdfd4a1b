/*
 * Lets Dagger obtain a FetchBannerUsecase for the TongRen fragment. It keeps TongRenFragmentModule
 * plus providers for a Repository and a Context. On get() it resolves both and calls the module's
 * fetchBannerUsecase, and the static helper of the same name enforces a non-null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TongRenFragmentModule_FetchBannerUsecaseFactory implements Factory<FetchBannerUsecase> {
  private final TongRenFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TongRenFragmentModule_FetchBannerUsecaseFactory(TongRenFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchBannerUsecase get() {
    // Nothing is cached: every call resolves the repository, then the context, and asks the module
    // for a banner use case. The module's method builds a new one each time.
    return fetchBannerUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static TongRenFragmentModule_FetchBannerUsecaseFactory create(TongRenFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new TongRenFragmentModule_FetchBannerUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchBannerUsecase fetchBannerUsecase(TongRenFragmentModule module,
      Repository repository, Context context) {
    // A null from the module raises NullPointerException with the message below, so no null
    // reaches the graph.
    return Preconditions.checkNotNull(module.fetchBannerUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
