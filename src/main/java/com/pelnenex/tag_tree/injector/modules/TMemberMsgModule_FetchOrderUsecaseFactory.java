/*
 * Wraps TMemberMsgModule.fetchOrderUsecase as a Factory for FetchOrderUsecase. get resolves the
 * Repository provider before the Context provider held in cProvider, then hands both to the static
 * helper, which calls the module method and checks its result. create and the helper are static,
 * so the factory can be built or the module called without an instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOrderUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TMemberMsgModule_FetchOrderUsecaseFactory implements Factory<FetchOrderUsecase> {
  private final TMemberMsgModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> cProvider;

  public TMemberMsgModule_FetchOrderUsecaseFactory(TMemberMsgModule module,
      Provider<Repository> repositoryProvider, Provider<Context> cProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.cProvider = cProvider;
  }

  @Override
  public FetchOrderUsecase get() {
    return fetchOrderUsecase(module, repositoryProvider.get(), cProvider.get());
  }

  public static TMemberMsgModule_FetchOrderUsecaseFactory create(TMemberMsgModule module,
      Provider<Repository> repositoryProvider, Provider<Context> cProvider) {
    return new TMemberMsgModule_FetchOrderUsecaseFactory(module, repositoryProvider, cProvider);
  }

  public static FetchOrderUsecase fetchOrderUsecase(TMemberMsgModule instance,
      Repository repository, Context c) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.fetchOrderUsecase(repository, c), "Cannot return null from a non-@Nullable @Provides method");
  }
}
