/*
 * Hands Dagger a FetchNovelUsecase by calling RiBaoNovelModule.fetchNovelUsecase with a Repository
 * and a Context taken from providers. Because that module method always calls new, every get()
 * here yields a separate use case. The static proxy offers the same call and null check without
 * providers.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNovelUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link RiBaoNovelModule} that returns a new or already-created {@link
 * FetchNovelUsecase}.
 */
public final class RiBaoNovelModule_FetchNovelUsecaseFactory
    implements Factory<FetchNovelUsecase> {
  private final RiBaoNovelModule module;

  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> ctProvider;

  public RiBaoNovelModule_FetchNovelUsecaseFactory(
      RiBaoNovelModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchNovelUsecase get() {
    // The repository is resolved before the context by left-to-right argument evaluation.
    // checkNotNull throws NullPointerException only if the module method returns null, which the
    // shown implementation does not.
    return Preconditions.checkNotNull(
        module.fetchNovelUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RiBaoNovelModule_FetchNovelUsecaseFactory create(
      RiBaoNovelModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new RiBaoNovelModule_FetchNovelUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link RiBaoNovelModule#fetchNovelUsecase(Repository, Context)}.
   */
  public static FetchNovelUsecase fetchNovelUsecase(
      RiBaoNovelModule instance,
      Repository repository,
      Context ct) {
    // The caller supplies the module and both arguments directly.
    return Preconditions.checkNotNull(
        instance.fetchNovelUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
