/*
 * Lets Dagger obtain a FetchFollowUsecase. get() asks both providers for a Repository and a
 * Context on each call and hands them, with the module, to the static fetchFollowUsecase, which
 * calls the module's fetchFollowUsecase. create only stores the module and the providers, and
 * nothing is built until get() runs.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalSearchActivityModule_FetchFollowUsecaseFactory implements Factory<FetchFollowUsecase> {
  private final OriginalSearchActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public OriginalSearchActivityModule_FetchFollowUsecaseFactory(OriginalSearchActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFollowUsecase get() {
    // Because the module method uses new and this factory caches nothing, every call yields a
    // separate FetchFollowUsecase instance.
    return fetchFollowUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static OriginalSearchActivityModule_FetchFollowUsecaseFactory create(
      OriginalSearchActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new OriginalSearchActivityModule_FetchFollowUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchFollowUsecase fetchFollowUsecase(OriginalSearchActivityModule instance,
      Repository repository, Context ct) {
    // checkNotNull turns a null result into a NullPointerException carrying this message, so a
    // FetchFollowUsecase is never returned as null.
    return Preconditions.checkNotNull(instance.fetchFollowUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
