/*
 * Builds a FetchCataLogActivityUsecase by passing a Repository and a Context, each taken from its
 * own provider, to CataLogActivityModule.provideFetchCataLogActivityUsecase. The constructor and
 * create() only store the module and the two providers, and get() does the work. The static helper
 * runs the same module call with dependencies that are already resolved.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CataLogActivityModule_ProvideFetchCataLogActivityUsecaseFactory
    implements Factory<FetchCataLogActivityUsecase> {
  private final CataLogActivityModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public CataLogActivityModule_ProvideFetchCataLogActivityUsecaseFactory(
      CataLogActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchCataLogActivityUsecase get() {
    // Repository is resolved before Context, in the module method's parameter order, and a new use
    // case is requested from the module on each call.
    return provideFetchCataLogActivityUsecase(
        module, repositoryProvider.get(), contextProvider.get());
  }

  public static CataLogActivityModule_ProvideFetchCataLogActivityUsecaseFactory create(
      CataLogActivityModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new CataLogActivityModule_ProvideFetchCataLogActivityUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  public static FetchCataLogActivityUsecase provideFetchCataLogActivityUsecase(
      CataLogActivityModule instance, Repository repository, Context context) {
    // A null from the module method becomes a NullPointerException with this message rather than
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideFetchCataLogActivityUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
