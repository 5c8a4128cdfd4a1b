/*
 * Supplies FetchLoadUserUsecase objects to Dagger. Each get() fetches a Repository and a Context
 * from the stored providers and passes them to HiddenModule.fetchLoadUserUsecase. Only non-null
 * results are returned. The create method and the static helper mirror the constructor and get()
 * for callers that already have the parts.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiddenModule_FetchLoadUserUsecaseFactory implements Factory<FetchLoadUserUsecase> {
  private final HiddenModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HiddenModule_FetchLoadUserUsecaseFactory(
      HiddenModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchLoadUserUsecase get() {
    // Both providers are queried on every call, with no caching in this class.
    return fetchLoadUserUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HiddenModule_FetchLoadUserUsecaseFactory create(
      HiddenModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> ctProvider) {
    return new HiddenModule_FetchLoadUserUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchLoadUserUsecase fetchLoadUserUsecase(
      HiddenModule module,
      Repository repository,
      Context context) {
    // A null from the module makes Preconditions throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.fetchLoadUserUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
