/*
 * Gives Dagger a FetchBannerUsecase for the v2 TongRen fragment by delegating to
 * TongRenFragment_v2Module.fetchBannerUsecase. Repository and Context are resolved from their
 * providers only when get() runs. The static helper then ensures the module did not return null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TongRenFragment_v2Module_FetchBannerUsecaseFactory implements Factory<FetchBannerUsecase> {
  private final TongRenFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TongRenFragment_v2Module_FetchBannerUsecaseFactory(TongRenFragment_v2Module module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchBannerUsecase get() {
    // Resolves the repository, then the context, on every call; this class caches no use case, and
    // the module builds a new one each time.
    return fetchBannerUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static TongRenFragment_v2Module_FetchBannerUsecaseFactory create(
      TongRenFragment_v2Module module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new TongRenFragment_v2Module_FetchBannerUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchBannerUsecase fetchBannerUsecase(TongRenFragment_v2Module module,
      Repository repository, Context context) {
    // A null result from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.fetchBannerUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
