/*
 * Makes a FetchShareUsecase available to Dagger by delegating to the module's fetchShareUsecase
 * method, which takes a Repository and a Context. The module and the two providers are held as
 * final fields. The Repository and Context values are taken from the providers only inside get()
 * and then passed to the static helper. The helper null-checks the module's result. This class
 * stores no result, so the module is called again on each get().
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorksDetailActivityModule_FetchShareUsecaseFactory implements Factory<FetchShareUsecase> {
  private final WorksDetailActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public WorksDetailActivityModule_FetchShareUsecaseFactory(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchShareUsecase get() {
    // The repository provider is asked first, then the context provider; both are queried anew
    // each time a use case is requested.
    return fetchShareUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static WorksDetailActivityModule_FetchShareUsecaseFactory create(
      WorksDetailActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new WorksDetailActivityModule_FetchShareUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchShareUsecase fetchShareUsecase(
      WorksDetailActivityModule instance, Repository repository, Context ct) {
    // Guards the module's return value: null triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchShareUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
