/*
 * Produces FetchDarftUsecase objects on demand by reading a Repository and a Context from its
 * providers and passing them to WorkBenchModule.fetchDarftUsecase. Nothing is resolved at
 * construction or in create; every get() repeats the lookup and the module call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkBenchModule_FetchDarftUsecaseFactory implements Factory<FetchDarftUsecase> {
  private final WorkBenchModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorkBenchModule_FetchDarftUsecaseFactory(WorkBenchModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDarftUsecase get() {
    // Each call builds a new use case, since the module method uses new and this class caches
    // nothing.
    return fetchDarftUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorkBenchModule_FetchDarftUsecaseFactory create(WorkBenchModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new WorkBenchModule_FetchDarftUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDarftUsecase fetchDarftUsecase(WorkBenchModule instance, Repository repository,
      Context ct) {
    // A null from the module becomes a NullPointerException carrying this message instead of a
    // null result.
    return Preconditions.checkNotNull(instance.fetchDarftUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
