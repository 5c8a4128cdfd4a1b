/*
 * Supplies FetchMineFragmentUsecase through MineFragmentModule: each get() reads a Repository and
 * a Context from the factory's providers and forwards them to the module method, rejecting a null
 * result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineFragmentModule_FetchMineFragmentUsecaseFactory implements Factory<FetchMineFragmentUsecase> {
  /**
   * This factory differs from MainActivityModule's factory only in which module instance builds
   * the use case.
   */
  private final MineFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public MineFragmentModule_FetchMineFragmentUsecaseFactory(MineFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMineFragmentUsecase get() {
    // A new use case is made on each call, holding whatever Repository and Context the providers
    // return at that moment.
    return fetchMineFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static MineFragmentModule_FetchMineFragmentUsecaseFactory create(MineFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new MineFragmentModule_FetchMineFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMineFragmentUsecase fetchMineFragmentUsecase(MineFragmentModule module,
      Repository repository, Context ct) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.fetchMineFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
