/*
 * Creates FetchInsStarUsecase objects for the injector. The module and the two providers are
 * captured once in the constructor, and each get resolves the Repository and the Context and
 * routes them through the static helper into InsDetailActivityModule.fetchInsStarUsecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsStarUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsDetailActivityModule_FetchInsStarUsecaseFactory implements Factory<FetchInsStarUsecase> {
  private final InsDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public InsDetailActivityModule_FetchInsStarUsecaseFactory(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchInsStarUsecase get() {
    // Dependencies are fetched anew on every call and passed straight through, so there is no
    // shared state between results.
    return fetchInsStarUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static InsDetailActivityModule_FetchInsStarUsecaseFactory create(InsDetailActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new InsDetailActivityModule_FetchInsStarUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchInsStarUsecase fetchInsStarUsecase(InsDetailActivityModule instance,
                                                        Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchInsStarUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
