/*
 * Produces FetchPopularCreatorsActivityUsecase instances for Dagger by delegating to
 * Creators_v2ActivityModule. Each get() resolves a Repository and a Context from the stored
 * providers, then calls the module through the static proxy, which checks the result for null.
 * Nothing is cached here, so repeated get() calls return whatever the module method builds each
 * time.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPopularCreatorsActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Creators_v2ActivityModule_FetchPopularCreatorsActivityUsecaseFactory
    implements Factory<FetchPopularCreatorsActivityUsecase> {
  private final Creators_v2ActivityModule module;

  /**
   * Queried once per get() call, never at construction time.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public Creators_v2ActivityModule_FetchPopularCreatorsActivityUsecaseFactory(
      Creators_v2ActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchPopularCreatorsActivityUsecase get() {
    // For one get() call the order is Repository provider, then Context provider, then the module
    // method, and the result goes through the null check.
    return fetchPopularCreatorsActivityUsecase(
        module, repositoryProvider.get(), ctProvider.get());
  }

  public static Creators_v2ActivityModule_FetchPopularCreatorsActivityUsecaseFactory create(
      Creators_v2ActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new Creators_v2ActivityModule_FetchPopularCreatorsActivityUsecaseFactory(
        module, repositoryProvider, ctProvider);
  }

  /**
   * Proxies {@link Creators_v2ActivityModule#fetchPopularCreatorsActivityUsecase(Repository,
   * Context)}.
   */
  public static FetchPopularCreatorsActivityUsecase fetchPopularCreatorsActivityUsecase(
      Creators_v2ActivityModule instance, Repository repository, Context ct) {
    // A null return from the module method raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.fetchPopularCreatorsActivityUsecase(repository, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
