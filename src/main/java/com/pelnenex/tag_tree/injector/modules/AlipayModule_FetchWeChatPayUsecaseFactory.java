/*
 * Wraps AlipayModule.fetchWeChatPayUsecase as a Dagger Factory for FetchWeChatPayUsecase. get
 * resolves the Repository and Context providers on each call and hands them to the module, which
 * builds the usecase. create defers all lookups until get, and the static proxy lets a caller with
 * concrete values bypass the providers. Both return paths refuse a null usecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchWeChatPayUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlipayModule_FetchWeChatPayUsecaseFactory implements Factory<FetchWeChatPayUsecase> {
  private final AlipayModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AlipayModule_FetchWeChatPayUsecaseFactory(AlipayModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchWeChatPayUsecase get() {
    // A null result throws NullPointerException with the message below, so callers never receive
    // null from this method.
    return Preconditions.checkNotNull(
        module.fetchWeChatPayUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlipayModule_FetchWeChatPayUsecaseFactory create(AlipayModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AlipayModule_FetchWeChatPayUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /** Proxies {@link AlipayModule#fetchWeChatPayUsecase(Repository, Context)}. */
  public static FetchWeChatPayUsecase fetchWeChatPayUsecase(
      AlipayModule instance, Repository reporitory, Context ct) {
    return Preconditions.checkNotNull(instance.fetchWeChatPayUsecase(reporitory, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
