/*
 * Supplies FetchNewestCapUsecase objects to the injector. The factory holds the module and two
 * providers. Each get() asks both providers for a Repository and a Context, then hands them to the
 * static builder. The builder wraps a fresh use case in a not-null check, so every call returns a
 * new object and never null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawCapFragmentModule_FetchNewestCapUsecaseFactory implements Factory<FetchNewestCapUsecase> {
  private final DrawCapFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DrawCapFragmentModule_FetchNewestCapUsecaseFactory(DrawCapFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Both providers are queried on every call, so whether the repository and context are shared
   * between use cases depends on how those providers are scoped.
   */
  @Override
  public FetchNewestCapUsecase get() {
    return fetchNewestCapUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawCapFragmentModule_FetchNewestCapUsecaseFactory create(DrawCapFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new DrawCapFragmentModule_FetchNewestCapUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * This can be called without a factory instance when the dependencies are already at hand.
   * Because a constructor result is never null, checkNotNull always passes here.
   */
  public static FetchNewestCapUsecase fetchNewestCapUsecase(DrawCapFragmentModule instance,
      Repository repository, Context context) {
    return Preconditions.checkNotNull(new FetchNewestCapUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
