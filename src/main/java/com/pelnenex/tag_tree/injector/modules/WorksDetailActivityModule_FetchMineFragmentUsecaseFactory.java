/*
 * Produces a FetchMineFragmentUsecase for Dagger through the module's fetchMineFragmentUsecase
 * method, which needs a Repository and a Context. The module and both providers are fixed at
 * construction. The providers are only dereferenced inside get(), which forwards the two values to
 * the static helper. The helper calls the module and throws on a null return. Each get() call
 * repeats the module call because this class holds no result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_FetchMineFragmentUsecaseFactory implements Factory<FetchMineFragmentUsecase> {
  private final WorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorksDetailActivityModule_FetchMineFragmentUsecaseFactory(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchMineFragmentUsecase get() {
    // Repository and context are pulled from their providers at call time, in that order, then
    // passed to the static helper.
    return fetchMineFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorksDetailActivityModule_FetchMineFragmentUsecaseFactory create(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new WorksDetailActivityModule_FetchMineFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchMineFragmentUsecase fetchMineFragmentUsecase(
      WorksDetailActivityModule instance, Repository repository, Context ct) {
    // If the module method yields null, checkNotNull raises a NullPointerException with this
    // message rather than letting null be injected.
    return Preconditions.checkNotNull(instance.fetchMineFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
