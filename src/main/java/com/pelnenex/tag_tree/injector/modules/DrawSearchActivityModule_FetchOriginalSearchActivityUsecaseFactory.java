/*
 * Supplies FetchOriginalSearchActivityUsecase objects by delegating to DrawSearchActivityModule's
 * fetchOriginalSearchActivityUsecase method. The module and the Repository and Context providers
 * are held in final fields. Each get() resolves both providers in parameter order, passes them to
 * the module through the static helper and verifies that the result is not null before returning
 * it.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalSearchActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawSearchActivityModule_FetchOriginalSearchActivityUsecaseFactory implements
    Factory<FetchOriginalSearchActivityUsecase> {

  private final DrawSearchActivityModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> contextProvider;

  public DrawSearchActivityModule_FetchOriginalSearchActivityUsecaseFactory(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchOriginalSearchActivityUsecase get() {
    // There is no memoisation, so each request yields whatever the module method builds on that
    // call.
    return fetchOriginalSearchActivityUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawSearchActivityModule_FetchOriginalSearchActivityUsecaseFactory create(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawSearchActivityModule_FetchOriginalSearchActivityUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchOriginalSearchActivityUsecase fetchOriginalSearchActivityUsecase(
      DrawSearchActivityModule instance, Repository repository, Context context) {
    // The static form serves callers that already hold the arguments. A null result raises
    // NullPointerException here instead of failing later.
    return Preconditions.checkNotNull(
        instance.fetchOriginalSearchActivityUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
