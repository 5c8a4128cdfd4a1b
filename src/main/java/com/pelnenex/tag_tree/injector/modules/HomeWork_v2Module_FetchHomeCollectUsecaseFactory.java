/*
 * Produces a FetchHomeCollectUsecase for the HomeWork_v2 graph. The factory keeps the module plus
 * providers for Repository and Context. On each get it resolves both providers and passes them to
 * HomeWork_v2Module.fetchHomeCollectUsecase. A null from the module is rejected rather than passed
 * on.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeWork_v2Module_FetchHomeCollectUsecaseFactory implements Factory<FetchHomeCollectUsecase> {
  private final HomeWork_v2Module module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomeWork_v2Module_FetchHomeCollectUsecaseFactory(HomeWork_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  /**
   * Resolves the repository before the context, then builds through the static helper, so both
   * paths share one null check.
   */
  @Override
  public FetchHomeCollectUsecase get() {  
    return fetchHomeCollectUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomeWork_v2Module_FetchHomeCollectUsecaseFactory create(HomeWork_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomeWork_v2Module_FetchHomeCollectUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Calls the module method directly. If that method returns null, Preconditions.checkNotNull
   * throws a NullPointerException with the message shown.
   */
  public static FetchHomeCollectUsecase fetchHomeCollectUsecase(HomeWork_v2Module instance, Repository repository, Context ct) {
    return Preconditions.checkNotNull(instance.fetchHomeCollectUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
  }
}
