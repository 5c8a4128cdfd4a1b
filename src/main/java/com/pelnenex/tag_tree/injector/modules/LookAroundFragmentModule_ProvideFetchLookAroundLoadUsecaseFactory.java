/*
 * Supplies FetchLookAroundLoadUsecase through LookAroundFragmentModule: the factory holds
 * providers for the Repository and Context, pulls one of each on every get(), passes them to the
 * module's method, and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookAroundFragmentModule_ProvideFetchLookAroundLoadUsecaseFactory implements Factory<FetchLookAroundLoadUsecase> {
  private final LookAroundFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public LookAroundFragmentModule_ProvideFetchLookAroundLoadUsecaseFactory(LookAroundFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchLookAroundLoadUsecase get() {
    // Each call reads both providers again and nothing is cached here, so whether instances are
    // shared depends only on how those providers are scoped.
    return provideFetchLookAroundLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static LookAroundFragmentModule_ProvideFetchLookAroundLoadUsecaseFactory create(
      LookAroundFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new LookAroundFragmentModule_ProvideFetchLookAroundLoadUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchLookAroundLoadUsecase provideFetchLookAroundLoadUsecase(
      LookAroundFragmentModule module, Repository repository, Context ct) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(module.provideFetchLookAroundLoadUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
