/*
 * Supplies a FetchOrderUsecase by resolving a Repository and a Context from their Providers and
 * calling GrantOtherModule.fetchOrderUsecase, which constructs a new use case on each call; a null
 * result is rejected.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOrderUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GrantOtherModule_FetchOrderUsecaseFactory implements Factory<FetchOrderUsecase> {
  private final GrantOtherModule module;

  private final Provider<Repository> repositoryProvider;

  /**
   * Yields the Context that is passed as the second argument to the module method.
   */
  private final Provider<Context> cProvider;

  public GrantOtherModule_FetchOrderUsecaseFactory(
      GrantOtherModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> cProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.cProvider = cProvider;
  }

  @Override
  public FetchOrderUsecase get() {
    // The repository is fetched before the context, and both are fetched again on every call.
    return fetchOrderUsecase(module, repositoryProvider.get(), cProvider.get());
  }

  public static GrantOtherModule_FetchOrderUsecaseFactory create(
      GrantOtherModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> cProvider) {
    return new GrantOtherModule_FetchOrderUsecaseFactory(module, repositoryProvider, cProvider);
  }

  public static FetchOrderUsecase fetchOrderUsecase(
      GrantOtherModule instance, Repository repository, Context c) {
    // A null becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.fetchOrderUsecase(repository, c),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
