/*
 * Produces the HomeCommentContract.Presenter binding. Each get() first asks its provider for a
 * FetchHomeCommentUsecase, then hands that use case to HomeCommentModule.provide. The module and
 * provider are fixed in final fields at construction, and create is a static shortcut to the
 * constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomeCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeCommentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCommentModule_ProvideFactory implements Factory<HomeCommentContract.Presenter> {
  private final HomeCommentModule module;

  private final Provider<FetchHomeCommentUsecase> fetchHomeCommentUsecaseProvider;

  public HomeCommentModule_ProvideFactory(HomeCommentModule module,
      Provider<FetchHomeCommentUsecase> fetchHomeCommentUsecaseProvider) {
    this.module = module;
    this.fetchHomeCommentUsecaseProvider = fetchHomeCommentUsecaseProvider;
  }

  @Override
  public HomeCommentContract.Presenter get() {
    // The use case is requested anew on each call, so two presenters obtained here share one use
    // case only if that provider itself caches it.
    return provide(module, fetchHomeCommentUsecaseProvider.get());
  }

  public static HomeCommentModule_ProvideFactory create(HomeCommentModule module,
      Provider<FetchHomeCommentUsecase> fetchHomeCommentUsecaseProvider) {
    return new HomeCommentModule_ProvideFactory(module, fetchHomeCommentUsecaseProvider);
  }

  public static HomeCommentContract.Presenter provide(HomeCommentModule instance,
      FetchHomeCommentUsecase fetchHomeCommentUsecase) {
    // A null presenter from the module fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.provide(fetchHomeCommentUsecase), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
