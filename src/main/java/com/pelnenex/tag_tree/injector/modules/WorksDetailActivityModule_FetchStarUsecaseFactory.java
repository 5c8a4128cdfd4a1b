/*
 * Serves a FetchStarUsecase to Dagger by passing a Repository and a Context to the module's
 * fetchStarUsecase method. Only the module and two providers are captured at construction. get()
 * resolves the two providers and routes the values through the static helper. The helper calls the
 * module and rejects null. Since no instance is stored, each get() call invokes the module once
 * more.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_FetchStarUsecaseFactory implements Factory<FetchStarUsecase> {
  private final WorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorksDetailActivityModule_FetchStarUsecaseFactory(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchStarUsecase get() {
    // Each call asks the repository provider and then the context provider, so nothing is resolved
    // until a use case is needed.
    return fetchStarUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorksDetailActivityModule_FetchStarUsecaseFactory create(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new WorksDetailActivityModule_FetchStarUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchStarUsecase fetchStarUsecase(
      WorksDetailActivityModule instance, Repository repository, Context ct) {
    // A null from the module is turned into a NullPointerException carrying this message before it
    // can reach an injection site.
    return Preconditions.checkNotNull(instance.fetchStarUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
