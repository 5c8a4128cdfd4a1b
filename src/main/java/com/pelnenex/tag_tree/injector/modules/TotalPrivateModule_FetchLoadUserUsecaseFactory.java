/*
 * Adapts TotalPrivateModule.fetchLoadUserUsecase to Dagger's Factory interface so a component can
 * build a FetchLoadUserUsecase whenever one is injected. The module and the Repository and Context
 * providers are stored once, by the constructor or by create(). Each get() then reads both
 * providers and sends them through the static helper, which rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotalPrivateModule_FetchLoadUserUsecaseFactory implements Factory<FetchLoadUserUsecase> {
  private final TotalPrivateModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public TotalPrivateModule_FetchLoadUserUsecaseFactory(
      TotalPrivateModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, so every call queries both providers again and returns a new use case.
   */
  @Override
  public FetchLoadUserUsecase get() {
    return fetchLoadUserUsecase(module, repositoryProvider.get(), contextProvider.get());
  }

  public static TotalPrivateModule_FetchLoadUserUsecaseFactory create(
      TotalPrivateModule module,
      Provider<Repository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new TotalPrivateModule_FetchLoadUserUsecaseFactory(
        module, repositoryProvider, contextProvider);
  }

  /**
   * Being static, this lets callers use the module method without a factory instance. If the
   * module returns null, checkNotNull throws a NullPointerException carrying the message below.
   */
  public static FetchLoadUserUsecase fetchLoadUserUsecase(
      TotalPrivateModule instance, Repository repository, Context context) {
    return Preconditions.checkNotNull(
        instance.fetchLoadUserUsecase(repository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
