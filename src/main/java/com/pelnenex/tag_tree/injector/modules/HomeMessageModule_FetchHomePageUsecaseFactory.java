/*
 * Provides FetchHomePageUsecase objects through HomeMessageModule.fetchHomePageUsecase. The
 * factory keeps the module and two providers in final fields. get() resolves the Repository and
 * Context at call time. The static helper applies the module call plus a non-null check, and
 * create is an alternative to the constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeMessageModule_FetchHomePageUsecaseFactory implements Factory<FetchHomePageUsecase> {
  private final HomeMessageModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeMessageModule_FetchHomePageUsecaseFactory(HomeMessageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomePageUsecase get() {
    // The dependencies are fetched on each invocation, so a new use case is built every time
    // unless the module method itself reuses one.
    return fetchHomePageUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeMessageModule_FetchHomePageUsecaseFactory create(HomeMessageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomeMessageModule_FetchHomePageUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomePageUsecase fetchHomePageUsecase(HomeMessageModule instance,
      Repository reuPository, Context ct) {
    // A null return from the module is turned into a NullPointerException here, keeping the
    // non-null contract of the binding.
    return Preconditions.checkNotNull(
        instance.fetchHomePageUsecase(reuPository, ct), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
