/*
 * Supplies FetchHomeMessageUsecase instances by forwarding to
 * HomeMessageModule.fetchHomeMessageUsecase. Each get() resolves a fresh Repository and Context
 * from the stored providers before making that call. create wraps the constructor. The static
 * helper performs the module call and the null check for callers that already hold the arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMessageModule_FetchHomeMessageUsecaseFactory implements Factory<FetchHomeMessageUsecase> {
  private final HomeMessageModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeMessageModule_FetchHomeMessageUsecaseFactory(HomeMessageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeMessageUsecase get() {
    // The Repository provider is called before the Context provider. Both run on every call, so
    // nothing here caches the result.
    return fetchHomeMessageUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeMessageModule_FetchHomeMessageUsecaseFactory create(HomeMessageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomeMessageModule_FetchHomeMessageUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeMessageUsecase fetchHomeMessageUsecase(HomeMessageModule instance,
      Repository reuPository, Context ct) {
    // Rejects a null result from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.fetchHomeMessageUsecase(reuPository, ct), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
