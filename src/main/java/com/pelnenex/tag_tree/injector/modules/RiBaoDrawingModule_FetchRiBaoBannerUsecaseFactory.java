/*
 * Provides the RiBao banner use case through a Factory by delegating to
 * RiBaoDrawingModule.fetchRiBaoBannerUsecase. The module and providers for Repository and Context
 * are stored untouched until get() is called. Each get() then resolves both providers and receives
 * a new use case from the module. The static proxy reaches the same module method with explicit
 * arguments. A null result on either path is rejected with a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiBaoDrawingModule_FetchRiBaoBannerUsecaseFactory
    implements Factory<FetchRiBaoBannerUsecase> {
  private final RiBaoDrawingModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RiBaoDrawingModule_FetchRiBaoBannerUsecaseFactory(
      RiBaoDrawingModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Repository is resolved before Context because arguments are evaluated left to right. The
   * module's use of new means two calls never share an instance.
   */
  @Override
  public FetchRiBaoBannerUsecase get() {
    return Preconditions.checkNotNull(
        module.fetchRiBaoBannerUsecase(repositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static creator mirrors the constructor and does not check its arguments for null.
   */
  public static RiBaoDrawingModule_FetchRiBaoBannerUsecaseFactory create(
      RiBaoDrawingModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new RiBaoDrawingModule_FetchRiBaoBannerUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Proxies {@link RiBaoDrawingModule#fetchRiBaoBannerUsecase(Repository, Context)}.
   */
  public static FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase(
      RiBaoDrawingModule instance, Repository repository, Context context) {
    // This path skips provider lookup entirely, and the caller is responsible for supplying both
    // dependencies.
    return Preconditions.checkNotNull(
        instance.fetchRiBaoBannerUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
