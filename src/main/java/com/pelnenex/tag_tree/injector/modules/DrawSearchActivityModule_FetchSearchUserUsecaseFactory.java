/*
 * Provides FetchOriginalSearchUserUsecase through DrawSearchActivityModule's
 * fetchSearchUserUsecase method. The factory stores the module with Repository and Context
 * providers. Each get() resolves both and hands them to the module. It fails fast when the module
 * yields null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalSearchUserUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class and method names say SearchUser, but the bound type is FetchOriginalSearchUserUsecase.
 */
public final class DrawSearchActivityModule_FetchSearchUserUsecaseFactory implements
    Factory<FetchOriginalSearchUserUsecase> {

  private final DrawSearchActivityModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> contextProvider;

  public DrawSearchActivityModule_FetchSearchUserUsecaseFactory(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchOriginalSearchUserUsecase get() {
    // Both providers are queried again on every call, and nothing is kept between calls.
    return fetchSearchUserUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawSearchActivityModule_FetchSearchUserUsecaseFactory create(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawSearchActivityModule_FetchSearchUserUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchOriginalSearchUserUsecase fetchSearchUserUsecase(
      DrawSearchActivityModule instance, Repository repository, Context context) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.fetchSearchUserUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
