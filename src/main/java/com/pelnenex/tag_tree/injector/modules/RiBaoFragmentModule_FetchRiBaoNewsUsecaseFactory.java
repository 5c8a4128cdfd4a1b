/*
 * Turns RiBaoFragmentModule.fetchRiBaoNewsUsecase into a Dagger Factory. It stores the module and
 * two providers at construction. On each get it resolves a Repository and a Context and lets the
 * static helper call the module, rejecting a null use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRiBaoNewsUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RiBaoFragmentModule_FetchRiBaoNewsUsecaseFactory implements Factory<FetchRiBaoNewsUsecase> {
  private final RiBaoFragmentModule module;

  /**
   * The providers are held for the factory's lifetime and asked once per get call.
   */
  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public RiBaoFragmentModule_FetchRiBaoNewsUsecaseFactory(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchRiBaoNewsUsecase get() {
    // Every invocation builds a separate FetchRiBaoNewsUsecase; nothing is reused between calls.
    return fetchRiBaoNewsUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static RiBaoFragmentModule_FetchRiBaoNewsUsecaseFactory create(RiBaoFragmentModule module,
      Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
    return new RiBaoFragmentModule_FetchRiBaoNewsUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchRiBaoNewsUsecase fetchRiBaoNewsUsecase(RiBaoFragmentModule module,
      Repository repository, Context context) {
    // The static helper is the single place where the module method runs and its result is
    // null-checked; get delegates here.
    return Preconditions.checkNotNull(module.fetchRiBaoNewsUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
