/*
 * Builds a HomePostContract.Presenter by taking a FetchHomePostUsecase from its provider and
 * passing it to HomePostModule.provide. Construction stores only references. The use case is
 * fetched inside get, once per call, so the presenter's dependency is resolved at the moment the
 * presenter itself is requested.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomePostUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomePostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePostModule_ProvideFactory implements Factory<HomePostContract.Presenter> {
  private final HomePostModule module;

  private final Provider<FetchHomePostUsecase> fetchHomeWorkUsecaseProvider;

  public HomePostModule_ProvideFactory(HomePostModule module, Provider<FetchHomePostUsecase> fetchHomeWorkUsecaseProvider) {  
    this.module = module;
    this.fetchHomeWorkUsecaseProvider = fetchHomeWorkUsecaseProvider;
  }

  @Override
  public HomePostContract.Presenter get() {  
    return provide(module, fetchHomeWorkUsecaseProvider.get());
  }

  public static HomePostModule_ProvideFactory create(HomePostModule module, Provider<FetchHomePostUsecase> fetchHomeWorkUsecaseProvider) {
    return new HomePostModule_ProvideFactory(module, fetchHomeWorkUsecaseProvider);
  }

  /**
   * Delegates to the module and turns a null presenter into a NullPointerException carrying the
   * stated message, rather than returning it.
   */
  public static HomePostContract.Presenter provide(HomePostModule instance, FetchHomePostUsecase fetchHomeWorkUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchHomeWorkUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
