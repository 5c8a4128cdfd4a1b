/*
 * Builds FetchBannerUsecase objects for Dagger by passing a Repository and a Context, pulled from
 * two providers, into RiBaoFragment_v2Module.fetchBannerUsecase. The get() path resolves both
 * providers on each call, while the static proxy takes the module and arguments directly. Both
 * paths reject a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RiBaoFragment_v2Module} that returns a new or already-created {@link
 * FetchBannerUsecase}.
 */
public final class RiBaoFragment_v2Module_FetchBannerUsecaseFactory
    implements Factory<FetchBannerUsecase> {
  private final RiBaoFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public RiBaoFragment_v2Module_FetchBannerUsecaseFactory(
      RiBaoFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBannerUsecase get() {
    // Nothing is cached: each call asks the repository provider, then the context provider (Java
    // evaluates arguments left to right), then the module. A null result throws
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.fetchBannerUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RiBaoFragment_v2Module_FetchBannerUsecaseFactory create(
      RiBaoFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new RiBaoFragment_v2Module_FetchBannerUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link RiBaoFragment_v2Module#fetchBannerUsecase(Repository, Context)}.
   */
  public static FetchBannerUsecase fetchBannerUsecase(
      RiBaoFragment_v2Module instance,
      Repository repository,
      Context ct) {
    // Applies the same null check as get(), but no providers are consulted, so the caller supplies
    // both arguments.
    return Preconditions.checkNotNull(
        instance.fetchBannerUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
