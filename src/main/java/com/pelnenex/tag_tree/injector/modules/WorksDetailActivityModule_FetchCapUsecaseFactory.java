/*
 * Provides FetchCapUsecase by resolving Repository and Context from two providers on each get()
 * and passing them to WorksDetailActivityModule.fetchCapUsecase. create only stores its arguments,
 * so resolution is deferred until get() is called.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCapUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_FetchCapUsecaseFactory implements Factory<FetchCapUsecase> {
  private final WorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorksDetailActivityModule_FetchCapUsecaseFactory(WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchCapUsecase get() {
    // Repository is resolved before Context; an exception from the first provider stops the second
    // from being asked.
    return fetchCapUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorksDetailActivityModule_FetchCapUsecaseFactory create(
      WorksDetailActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new WorksDetailActivityModule_FetchCapUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchCapUsecase fetchCapUsecase(WorksDetailActivityModule instance,
      Repository repository, Context ct) {
    // Usable without a factory instance when the caller already holds the inputs; a null from the
    // module raises NullPointerException.
    return Preconditions.checkNotNull(instance.fetchCapUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
