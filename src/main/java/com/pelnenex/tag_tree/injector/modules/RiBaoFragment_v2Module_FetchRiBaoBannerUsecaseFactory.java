/*
 * Produces FetchRiBaoBannerUsecase objects by calling
 * RiBaoFragment_v2Module.fetchRiBaoBannerUsecase with a Repository and a Context. The factory
 * stores the module and two providers, fixed at construction, and get() draws from them on demand.
 * The static proxy accepts those values directly. A null from the module fails fast on either
 * path.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RiBaoFragment_v2Module} that returns a new or already-created {@link
 * FetchRiBaoBannerUsecase}.
 */
public final class RiBaoFragment_v2Module_FetchRiBaoBannerUsecaseFactory
    implements Factory<FetchRiBaoBannerUsecase> {
  private final RiBaoFragment_v2Module module;

  private final Provider<Repository> repositoryProvider;
  /**
   * Resolved only inside get(), never at construction, so building the factory resolves no
   * Context.
   */
  private final Provider<Context> ctProvider;

  public RiBaoFragment_v2Module_FetchRiBaoBannerUsecaseFactory(
      RiBaoFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchRiBaoBannerUsecase get() {
    // The repository provider is called before the context provider because arguments are
    // evaluated left to right. A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.fetchRiBaoBannerUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RiBaoFragment_v2Module_FetchRiBaoBannerUsecaseFactory create(
      RiBaoFragment_v2Module module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new RiBaoFragment_v2Module_FetchRiBaoBannerUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link RiBaoFragment_v2Module#fetchRiBaoBannerUsecase(Repository, Context)}.
   */
  public static FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase(
      RiBaoFragment_v2Module instance,
      Repository repository,
      Context ct) {
    return Preconditions.checkNotNull(
        instance.fetchRiBaoBannerUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
