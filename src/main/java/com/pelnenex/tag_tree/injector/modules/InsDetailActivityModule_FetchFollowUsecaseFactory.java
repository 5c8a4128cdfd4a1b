/*
 * Builds a FetchFollowUsecase for injection. It holds the InsDetailActivityModule along with the
 * Repository and Context providers, resolves both providers on each get, and delegates to the
 * module's fetchFollowUsecase through the static method.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsDetailActivityModule_FetchFollowUsecaseFactory implements Factory<FetchFollowUsecase> {
  private final InsDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public InsDetailActivityModule_FetchFollowUsecaseFactory(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFollowUsecase get() {
    // No instance is cached, so every call yields a newly built use case from newly requested
    // dependencies.
    return fetchFollowUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static InsDetailActivityModule_FetchFollowUsecaseFactory create(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new InsDetailActivityModule_FetchFollowUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Callers that already hold a Repository and a Context can use this directly. A null from the
   * module makes checkNotNull throw NullPointerException.
   */
  public static FetchFollowUsecase fetchFollowUsecase(InsDetailActivityModule instance,
                                                      Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchFollowUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
