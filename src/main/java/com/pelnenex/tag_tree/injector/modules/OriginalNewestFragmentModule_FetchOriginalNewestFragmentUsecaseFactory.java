/*
 * Supplies FetchOriginalNewestFragmentUsecase to Dagger by calling
 * OriginalNewestFragmentModule.fetchOriginalNewestFragmentUsecase. The module and Providers for
 * Repository and Context are stored once. Each get() resolves both Providers, Repository first,
 * and passes them to the static method, which rejects a null result with a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalNewestFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalNewestFragmentModule_FetchOriginalNewestFragmentUsecaseFactory implements Factory<FetchOriginalNewestFragmentUsecase> {
  private final OriginalNewestFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  /**
   * Only stores references. No Provider is queried here, so creating the factory has no side
   * effect on the dependency graph.
   */
  public OriginalNewestFragmentModule_FetchOriginalNewestFragmentUsecaseFactory(
      OriginalNewestFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchOriginalNewestFragmentUsecase get() {
    // Nothing is cached, so every call yields a new use case built from freshly obtained Provider
    // values.
    return fetchOriginalNewestFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalNewestFragmentModule_FetchOriginalNewestFragmentUsecaseFactory create(
      OriginalNewestFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalNewestFragmentModule_FetchOriginalNewestFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchOriginalNewestFragmentUsecase fetchOriginalNewestFragmentUsecase(
      OriginalNewestFragmentModule instance, Repository repository, Context ct) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.fetchOriginalNewestFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
