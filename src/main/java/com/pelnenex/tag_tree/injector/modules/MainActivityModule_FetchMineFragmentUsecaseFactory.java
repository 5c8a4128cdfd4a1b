/*
 * Supplies FetchMineFragmentUsecase through MainActivityModule: each get() pulls a Repository and
 * a Context from the factory's providers and passes them to the module method, which builds the
 * use case; null results are rejected.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_FetchMineFragmentUsecaseFactory implements Factory<FetchMineFragmentUsecase> {
  /**
   * The module instance whose method builds the use case.
   */
  private final MainActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MainActivityModule_FetchMineFragmentUsecaseFactory(MainActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMineFragmentUsecase get() {
    // Nothing is cached: the providers are read and a new use case is made on each call.
    return fetchMineFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MainActivityModule_FetchMineFragmentUsecaseFactory create(MainActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new MainActivityModule_FetchMineFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Static form that throws NullPointerException with this message if the module returns null.
   */
  public static FetchMineFragmentUsecase fetchMineFragmentUsecase(MainActivityModule module,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(module.fetchMineFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
