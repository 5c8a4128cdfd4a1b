/*
 * Hands out FetchFeedBackUsecase instances. It holds the module and two providers, and on each
 * get() it asks the providers for a Repository and a Context. It then calls
 * HomePageModule.fetchFeedBackUsecase through the static helper, which rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageModule_FetchFeedBackUsecaseFactory implements Factory<FetchFeedBackUsecase> {
  private final HomePageModule module;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Context> ctProvider;

  public HomePageModule_FetchFeedBackUsecaseFactory(HomePageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ctProvider = ctProvider;
  }

  @Override
  public FetchFeedBackUsecase get() {
    // Asks both providers again on every call, so whatever they return at that moment is what the
    // new use case receives.
    return fetchFeedBackUsecase(module, repositoryProvider.get(), ctProvider.get());
  }

  public static HomePageModule_FetchFeedBackUsecaseFactory create(HomePageModule module,
      Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
    return new HomePageModule_FetchFeedBackUsecaseFactory(module, repositoryProvider, ctProvider);
  }

  /**
   * Callable without a factory instance by code that already holds the module and both arguments.
   */
  public static FetchFeedBackUsecase fetchFeedBackUsecase(HomePageModule instance,
      Repository repository, Context context) {
    return Preconditions.checkNotNull(instance.fetchFeedBackUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
