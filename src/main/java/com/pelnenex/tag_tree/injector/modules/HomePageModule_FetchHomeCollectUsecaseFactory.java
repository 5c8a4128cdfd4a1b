/*
 * Builds FetchHomeCollectUsecase on each get(). It pulls a Repository and a Context from its
 * providers and passes them, with the module held since construction, to
 * HomePageModule.fetchHomeCollectUsecase. The static helper guards that call against a null
 * result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageModule_FetchHomeCollectUsecaseFactory implements Factory<FetchHomeCollectUsecase> {
  private final HomePageModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePageModule_FetchHomeCollectUsecaseFactory(HomePageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchHomeCollectUsecase get() {
    // Each call reads both providers and then invokes the module method, so a new use case comes
    // back on every call.
    return fetchHomeCollectUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePageModule_FetchHomeCollectUsecaseFactory create(HomePageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomePageModule_FetchHomeCollectUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  public static FetchHomeCollectUsecase fetchHomeCollectUsecase(HomePageModule instance,
      Repository repository, Context context) {
    // A null from fetchHomeCollectUsecase is rejected here with a NullPointerException, so
    // consumers never see null for this type.
    return Preconditions.checkNotNull(instance.fetchHomeCollectUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
