/*
 * Produces a FetchSingleTagDetailsActivityUsecase. get resolves a Repository and a Context from
 * the stored providers and hands them, with the stored SingleTagDetailsActivityModule, to
 * provideFetchSingleTagDetailsActivityUsecase. In this class the static helper is the only route
 * to the module method, so the non-null check applies whether it is reached through get or called
 * directly.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleTagDetailsActivityModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory implements Factory<FetchSingleTagDetailsActivityUsecase> {
  private final SingleTagDetailsActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public SingleTagDetailsActivityModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory(
      SingleTagDetailsActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchSingleTagDetailsActivityUsecase get() {
    // Each call asks both providers again, repository before context, and keeps nothing afterward.
    return provideFetchSingleTagDetailsActivityUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static SingleTagDetailsActivityModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory create(
      SingleTagDetailsActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new SingleTagDetailsActivityModule_ProvideFetchSingleTagDetailsActivityUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchSingleTagDetailsActivityUsecase provideFetchSingleTagDetailsActivityUsecase(
      SingleTagDetailsActivityModule instance, Repository repository, Context ct) {
    // checkNotNull returns the use case unchanged when it is non-null and throws a
    // NullPointerException with this message otherwise.
    return Preconditions.checkNotNull(
        instance.provideFetchSingleTagDetailsActivityUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
