/*
 * Builds a FetchMineFragmentUsecase on request through Mine_v2FragmentModule. The module and two
 * providers, one for the Repository and one for the Context, are fixed at construction. On every
 * get call the factory resolves both providers and hands their values to the module's method. A
 * null result is rejected, not returned.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Mine_v2FragmentModule_FetchMineFragmentUsecaseFactory implements Factory<FetchMineFragmentUsecase> {
  private final Mine_v2FragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public Mine_v2FragmentModule_FetchMineFragmentUsecaseFactory(
      Mine_v2FragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchMineFragmentUsecase get() {
    // Both providers are asked again on each call, repository first and then context, so this
    // factory itself keeps no instance between calls.
    return Preconditions.checkNotNull(
        module.fetchMineFragmentUsecase(repositoryProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Mine_v2FragmentModule_FetchMineFragmentUsecaseFactory create(
      Mine_v2FragmentModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new Mine_v2FragmentModule_FetchMineFragmentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /** Proxies {@link Mine_v2FragmentModule#fetchMineFragmentUsecase} */
  public static FetchMineFragmentUsecase fetchMineFragmentUsecase(
      Mine_v2FragmentModule instance, Repository repository, Context context) {
    // Lets a caller that already has the repository and context build the use case directly, with
    // the same null rejection as get.
    return Preconditions.checkNotNull(
        instance.fetchMineFragmentUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
