/*
 * Supplies FetchCataLogActivityUsecase for the works detail bindings: each get() takes a
 * Repository and a Context from its providers and routes them through
 * WorksDetailActivityModule.fetchCataLogActivityUsecase. The three fields are fixed at
 * construction and never change, so the factory can be called repeatedly with the same wiring.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_FetchCataLogActivityUsecaseFactory implements Factory<FetchCataLogActivityUsecase> {
  private final WorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorksDetailActivityModule_FetchCataLogActivityUsecaseFactory(
      WorksDetailActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCataLogActivityUsecase get() {
    // Every call reaches the module again, and since it builds with new, each result is a distinct
    // object.
    return fetchCataLogActivityUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorksDetailActivityModule_FetchCataLogActivityUsecaseFactory create(
      WorksDetailActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new WorksDetailActivityModule_FetchCataLogActivityUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCataLogActivityUsecase fetchCataLogActivityUsecase(
      WorksDetailActivityModule instance, Repository repository, Context ct) {
    // A null from the module is turned into NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.fetchCataLogActivityUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
