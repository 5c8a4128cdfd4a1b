/*
 * Dagger Factory for the single-tag-details presenter. It holds the module and one provider per
 * use case. get() resolves all three use cases and passes them, in constructor order, to the
 * module's provide method. That method returns an OriginalSingleTagDetailsPresenter. The static
 * provide helper wraps the call so that a null presenter raises a NullPointerException instead of
 * reaching the caller.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalSingleTagDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalSingleTagDetailsModule_ProvideFactory implements Factory<OriginalSingleTagDetailsContract.Presenter> {
  private final OriginalSingleTagDetailsModule module;

  /**
   * Each of these three providers is typically the matching use-case factory. Without scoping,
   * each one therefore yields a new use case per request.
   */
  private final Provider<FetchSingleTagDetailsActivityUsecase> fetchSingleTagDetailsActivityUsecaseProvider;

  private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;

  private final Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider;

  public OriginalSingleTagDetailsModule_ProvideFactory(
      OriginalSingleTagDetailsModule module,
      Provider<FetchSingleTagDetailsActivityUsecase> fetchSingleTagDetailsActivityUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider) {
    this.module = module;
    this.fetchSingleTagDetailsActivityUsecaseProvider = fetchSingleTagDetailsActivityUsecaseProvider;
    this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
    this.fetchHiddenDoUsecaseProvider = fetchHiddenDoUsecaseProvider;
  }

  /**
   * Java evaluates arguments left to right. The detail use case is obtained first, then the follow
   * use case, then the hidden-do use case. The order matters only if a provider has side effects.
   */
  @Override
  public OriginalSingleTagDetailsContract.Presenter get() {
    // Every get() resolves all three dependencies again. Two calls therefore give two presenters
    // with separate use cases rather than shared ones.
    return provide(module, fetchSingleTagDetailsActivityUsecaseProvider.get(), fetchFollowUsecaseProvider.get(), fetchHiddenDoUsecaseProvider.get());
  }

  public static OriginalSingleTagDetailsModule_ProvideFactory create(
      OriginalSingleTagDetailsModule module,
      Provider<FetchSingleTagDetailsActivityUsecase> fetchSingleTagDetailsActivityUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider) {
    // create() and the constructor are interchangeable. Neither touches a provider.
    return new OriginalSingleTagDetailsModule_ProvideFactory(module, fetchSingleTagDetailsActivityUsecaseProvider, fetchFollowUsecaseProvider, fetchHiddenDoUsecaseProvider);
  }

  /**
   * Callable directly with ready-made use cases, for example when a component already holds them.
   */
  public static OriginalSingleTagDetailsContract.Presenter provide(
      OriginalSingleTagDetailsModule instance,
      FetchSingleTagDetailsActivityUsecase singleTagDetailsUsecase,
      FetchFollowUsecase followUsecase,
      FetchHiddenDoUsecase hiddenDoUsecase) {
    // The module's provide is not marked @Nullable. A null return is treated as a broken contract
    // and fails immediately.
    return Preconditions.checkNotNull(
        instance.provide(singleTagDetailsUsecase, followUsecase, hiddenDoUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
