/*
 * Wraps RiBaoFragmentModule.fetchRiBaoBannerUsecase in a Dagger Factory. The factory keeps the
 * module and the Repository and Context providers. Each get resolves one of each and passes them
 * to the static helper, which asks the module for the banner use case and throws if it comes back
 * null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory is tied to RiBaoFragmentModule's binding only. RiBaoFragment_v2Module's binding of
 * the same type goes through its own methods.
 */
public final class RiBaoFragmentModule_FetchRiBaoBannerUsecaseFactory implements Factory<FetchRiBaoBannerUsecase> {
  private final RiBaoFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RiBaoFragmentModule_FetchRiBaoBannerUsecaseFactory(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchRiBaoBannerUsecase get() {
    // Repository is obtained before Context because Java evaluates call arguments left to right.
    return fetchRiBaoBannerUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static RiBaoFragmentModule_FetchRiBaoBannerUsecaseFactory create(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new RiBaoFragmentModule_FetchRiBaoBannerUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase(RiBaoFragmentModule module,
      Repository repository, Context context) {
    // Guards against a null module result by throwing NullPointerException with this message.
    return Preconditions.checkNotNull(module.fetchRiBaoBannerUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
