/*
 * Exposes DrawSearchActivityModule's fetchFollowUsecase method as a Dagger Factory, so a
 * FetchFollowUsecase can be requested on demand. The module and the two providers are fixed when
 * the factory is built. Each get() takes a Repository and a Context from those providers, passes
 * both to the module method and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawSearchActivityModule_FetchFollowUsecaseFactory implements Factory<FetchFollowUsecase> {

  private final DrawSearchActivityModule module;
  private final Provider<Repository> repositoryProvider;
  private final Provider<Context> contextProvider;

  public DrawSearchActivityModule_FetchFollowUsecaseFactory(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchFollowUsecase get() {
    // Nothing is cached here, so every call reaches both providers and the module method again.
    return fetchFollowUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static DrawSearchActivityModule_FetchFollowUsecaseFactory create(
      DrawSearchActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new DrawSearchActivityModule_FetchFollowUsecaseFactory(module, repositoryProvider, contextProvider);
  }

  public static FetchFollowUsecase fetchFollowUsecase(
      DrawSearchActivityModule instance, Repository repository, Context context) {
    // A null from the module method becomes a NullPointerException with this message and never
    // reaches the injection site.
    return Preconditions.checkNotNull(
        instance.fetchFollowUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
