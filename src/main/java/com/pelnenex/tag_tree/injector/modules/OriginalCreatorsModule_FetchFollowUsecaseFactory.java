/*
 * Dagger Factory for FetchFollowUsecase that delegates to
 * OriginalCreatorsModule.fetchFollowUsecase. It holds the module and Providers for Repository and
 * Context. Each get() resolves both Providers and routes them through the static
 * fetchFollowUsecase method, where a null from the module becomes a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalCreatorsModule_FetchFollowUsecaseFactory implements Factory<FetchFollowUsecase> {
  private final OriginalCreatorsModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OriginalCreatorsModule_FetchFollowUsecaseFactory(OriginalCreatorsModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFollowUsecase get() {
    // No result is cached, so every call returns the new object the module method builds with
    // fresh Provider values.
    return fetchFollowUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  /**
   * Returns a new factory; same effect as the constructor.
   */
  public static OriginalCreatorsModule_FetchFollowUsecaseFactory create(
      OriginalCreatorsModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalCreatorsModule_FetchFollowUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchFollowUsecase fetchFollowUsecase(OriginalCreatorsModule instance,
      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchFollowUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
