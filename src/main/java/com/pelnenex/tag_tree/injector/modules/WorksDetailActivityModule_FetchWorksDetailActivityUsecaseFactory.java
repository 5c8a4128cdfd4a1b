/*
 * Supplies a FetchWorksDetailActivityUsecase to Dagger through the module's
 * fetchWorksDetailActivityUsecase method, which receives a Repository and a Context. The module
 * and both providers are stored at construction and left untouched there. get() resolves the two
 * providers in order and passes the values to the static helper. The helper calls the module and
 * rejects a null result. With no stored instance, each get() call repeats the module call. The
 * presenter factory below takes this use case as one of its twelve inputs.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_FetchWorksDetailActivityUsecaseFactory implements Factory<FetchWorksDetailActivityUsecase> {
  private final WorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorksDetailActivityModule_FetchWorksDetailActivityUsecaseFactory(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchWorksDetailActivityUsecase get() {
    // Both providers are dereferenced on every call, repository before context, so the module
    // always receives values obtained at request time.
    return fetchWorksDetailActivityUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorksDetailActivityModule_FetchWorksDetailActivityUsecaseFactory create(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new WorksDetailActivityModule_FetchWorksDetailActivityUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchWorksDetailActivityUsecase fetchWorksDetailActivityUsecase(
      WorksDetailActivityModule instance, Repository repository, Context ct) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message so
    // the null never propagates into the presenter wiring.
    return Preconditions.checkNotNull(instance.fetchWorksDetailActivityUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
