/*
 * Adapts RiBaoFragmentModule.fetchNoticeUsecase into a Dagger Factory. It holds the module plus a
 * Repository provider and a Context provider. Every get draws one value from each provider,
 * Repository first, and hands them to the static helper, which runs the module method and throws
 * if it yields null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNoticeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiBaoFragmentModule_FetchNoticeUsecaseFactory implements Factory<FetchNoticeUsecase> {
  private final RiBaoFragmentModule module;

  /**
   * These are stored as providers rather than values, so nothing is resolved until get is called.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RiBaoFragmentModule_FetchNoticeUsecaseFactory(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchNoticeUsecase get() {
    // Each call yields a fresh FetchNoticeUsecase, since the module method builds a new one every
    // time.
    return fetchNoticeUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static RiBaoFragmentModule_FetchNoticeUsecaseFactory create(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new RiBaoFragmentModule_FetchNoticeUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchNoticeUsecase fetchNoticeUsecase(RiBaoFragmentModule module,
      Repository repository, Context context) {
    // checkNotNull raises NullPointerException with this text when the module returns null.
    return Preconditions.checkNotNull(module.fetchNoticeUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
