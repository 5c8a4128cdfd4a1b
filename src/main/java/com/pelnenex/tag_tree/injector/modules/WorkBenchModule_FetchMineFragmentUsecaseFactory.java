/*
 * Produces FetchMineFragmentUsecase objects for the work bench bindings. Each get() takes a
 * Repository and a Context from the stored providers and hands them to
 * WorkBenchModule.fetchMineFragmentUsecase. The static create and fetchMineFragmentUsecase methods
 * let callers either build the factory or make a single instance without calling get().
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkBenchModule_FetchMineFragmentUsecaseFactory implements Factory<FetchMineFragmentUsecase> {
  private final WorkBenchModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorkBenchModule_FetchMineFragmentUsecaseFactory(WorkBenchModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMineFragmentUsecase get() {
    // The repository provider is asked before the context provider, as arguments are evaluated
    // left to right; nothing is cached between calls.
    return fetchMineFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorkBenchModule_FetchMineFragmentUsecaseFactory create(WorkBenchModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new WorkBenchModule_FetchMineFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMineFragmentUsecase fetchMineFragmentUsecase(WorkBenchModule instance,
      Repository repository, Context ct) {
    // Rejects a null return from the module with NullPointerException.
    return Preconditions.checkNotNull(instance.fetchMineFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
