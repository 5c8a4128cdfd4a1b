/*
 * Provides FetchHotFragmentUsecase instances on demand. The module and the Repository and Context
 * providers are fixed when the factory is created. Each get() resolves the providers and delegates
 * construction to the static method. That method wraps a new use case in a not-null precondition
 * check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawHotFragmentModule_FetchHotFragmentUsecaseFactory implements Factory<FetchHotFragmentUsecase> {
  private final DrawHotFragmentModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public DrawHotFragmentModule_FetchHotFragmentUsecaseFactory(DrawHotFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is cached in the factory. Every get() yields a distinct FetchHotFragmentUsecase
   * built from whatever the providers return at that moment.
   */
  @Override
  public FetchHotFragmentUsecase get() {
    return fetchHotFragmentUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  /**
   * This simply forwards its three arguments to the constructor. A null provider passed here is
   * not detected until get() calls it.
   */
  public static DrawHotFragmentModule_FetchHotFragmentUsecaseFactory create(
      DrawHotFragmentModule module, Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawHotFragmentModule_FetchHotFragmentUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  /**
   * The use case receives the repository and context in that order. checkNotNull returns its
   * argument unchanged when it is non-null.
   */
  public static FetchHotFragmentUsecase fetchHotFragmentUsecase(DrawHotFragmentModule instance,
      Repository repository, Context context) {
    return Preconditions.checkNotNull(new FetchHotFragmentUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
