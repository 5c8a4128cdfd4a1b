/*
 * Hands Dagger a FetchLikeUsecase by forwarding a Repository and a Context to the module's
 * fetchLikeUsecase method. The two dependencies stay behind providers until get() is called. get()
 * then passes them to the static helper, which calls the module and refuses a null result. Nothing
 * is cached in this class, so repeated get() calls reach the module each time.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLikeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_FetchLikeUsecaseFactory implements Factory<FetchLikeUsecase> {
  private final WorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorksDetailActivityModule_FetchLikeUsecaseFactory(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchLikeUsecase get() {
    // Both providers are queried fresh on each call, repository first and then context; an
    // exception from either stops the call before the module runs.
    return fetchLikeUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorksDetailActivityModule_FetchLikeUsecaseFactory create(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new WorksDetailActivityModule_FetchLikeUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchLikeUsecase fetchLikeUsecase(
      WorksDetailActivityModule instance, Repository repository, Context ct) {
    // checkNotNull turns a null return into a NullPointerException carrying this message instead
    // of passing null onward.
    return Preconditions.checkNotNull(instance.fetchLikeUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
