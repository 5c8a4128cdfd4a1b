/*
 * Turns a WorksDetailActivityModule and providers for Repository and Context into a source of
 * FetchDeleteWorkUsecase objects. Each get() asks both providers, repository first, and passes the
 * results to the module's fetchDeleteWorkUsecase method; the static helper performs that call and
 * checks the result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDeleteWorkUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_FetchDeleteWorkUsecaseFactory implements Factory<FetchDeleteWorkUsecase> {
  private final WorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorksDetailActivityModule_FetchDeleteWorkUsecaseFactory(WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchDeleteWorkUsecase get() {
    // Nothing is stored between calls, so each returned use case is a new object built by the
    // module.
    return fetchDeleteWorkUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorksDetailActivityModule_FetchDeleteWorkUsecaseFactory create(
      WorksDetailActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new WorksDetailActivityModule_FetchDeleteWorkUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchDeleteWorkUsecase fetchDeleteWorkUsecase(WorksDetailActivityModule instance,
      Repository repository, Context ct) {
    // Rejects a null result with NullPointerException, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.fetchDeleteWorkUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
