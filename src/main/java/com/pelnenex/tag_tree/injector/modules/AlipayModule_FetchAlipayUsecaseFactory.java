/*
 * Wraps AlipayModule.fetchAlipayUsecase as a Dagger Factory. get asks the repository and context
 * providers for their current values, passes them to the module and returns the new
 * FetchAlipayUsecase. create stores the module and providers without resolving them, and the
 * static proxy calls the module directly with values the caller supplies.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAlipayUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlipayModule_FetchAlipayUsecaseFactory implements Factory<FetchAlipayUsecase> {
  private final AlipayModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public AlipayModule_FetchAlipayUsecaseFactory(AlipayModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchAlipayUsecase get() {
    // Each call builds a separate usecase. A null from the module throws NullPointerException
    // carrying the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.fetchAlipayUsecase(repositoryProvider.get(), ctProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlipayModule_FetchAlipayUsecaseFactory create(AlipayModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new AlipayModule_FetchAlipayUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /** Proxies {@link AlipayModule#fetchAlipayUsecase(Repository, Context)}. */
  public static FetchAlipayUsecase fetchAlipayUsecase(
      AlipayModule instance, Repository reporitory, Context ct) {
    // Same check as get, but without providers.
    return Preconditions.checkNotNull(instance.fetchAlipayUsecase(reporitory, ct),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
