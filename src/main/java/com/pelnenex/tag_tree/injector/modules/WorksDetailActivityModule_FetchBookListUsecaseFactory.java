/*
 * Creates FetchBookListUsecase objects on request: get() reads a Repository and a Context from the
 * stored providers and calls WorksDetailActivityModule.fetchBookListUsecase with them. The module
 * is held by reference, so every use case comes from that same module instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_FetchBookListUsecaseFactory implements Factory<FetchBookListUsecase> {
  private final WorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorksDetailActivityModule_FetchBookListUsecaseFactory(WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchBookListUsecase get() {
    // Nothing is cached, so two get() calls yield two use cases, because the module method
    // constructs with new.
    return fetchBookListUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorksDetailActivityModule_FetchBookListUsecaseFactory create(
      WorksDetailActivityModule module, Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new WorksDetailActivityModule_FetchBookListUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchBookListUsecase fetchBookListUsecase(WorksDetailActivityModule instance,
      Repository repository, Context ct) {
    // If the module returns null, NullPointerException is thrown with this message rather than
    // passing null on.
    return Preconditions.checkNotNull(instance.fetchBookListUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
