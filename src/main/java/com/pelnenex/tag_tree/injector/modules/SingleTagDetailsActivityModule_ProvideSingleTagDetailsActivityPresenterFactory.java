/*
 * Builds the SingleTagDetailsActivityContract.Presenter from three use cases (single-tag details,
 * follow and hidden-do), each drawn from its own provider, and passes them to
 * SingleTagDetailsActivityModule.provideSingleTagDetailsActivityPresenter. The constructor and
 * create only store the module and the providers. get resolves all three use cases on each call,
 * so every presenter request also triggers fresh use-case lookups. The static helper applies the
 * non-null rule to the module's result.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.SingleTagDetailsActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleTagDetailsActivityModule_ProvideSingleTagDetailsActivityPresenterFactory implements Factory<SingleTagDetailsActivityContract.Presenter> {
  private final SingleTagDetailsActivityModule module;

  private final Provider<FetchSingleTagDetailsActivityUsecase> fetchSingleTagDetailsActivityUsecaseProvider;

  private final Provider<FetchFollowUsecase> fetchFollowUsecaseProvider;

  private final Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider;

  public SingleTagDetailsActivityModule_ProvideSingleTagDetailsActivityPresenterFactory(
      SingleTagDetailsActivityModule module,
      Provider<FetchSingleTagDetailsActivityUsecase> fetchSingleTagDetailsActivityUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider) {
    this.module = module;
    this.fetchSingleTagDetailsActivityUsecaseProvider = fetchSingleTagDetailsActivityUsecaseProvider;
    this.fetchFollowUsecaseProvider = fetchFollowUsecaseProvider;
    this.fetchHiddenDoUsecaseProvider = fetchHiddenDoUsecaseProvider;
  }

  @Override
  public SingleTagDetailsActivityContract.Presenter get() {
    // Use cases are fetched in argument order (details, follow, hidden-do), and an exception from
    // any provider stops the call before the module is invoked.
    return provideSingleTagDetailsActivityPresenter(module, fetchSingleTagDetailsActivityUsecaseProvider.get(), fetchFollowUsecaseProvider.get(), fetchHiddenDoUsecaseProvider.get());
  }

  public static SingleTagDetailsActivityModule_ProvideSingleTagDetailsActivityPresenterFactory create(
      SingleTagDetailsActivityModule module,
      Provider<FetchSingleTagDetailsActivityUsecase> fetchSingleTagDetailsActivityUsecaseProvider,
      Provider<FetchFollowUsecase> fetchFollowUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider) {
    return new SingleTagDetailsActivityModule_ProvideSingleTagDetailsActivityPresenterFactory(module, fetchSingleTagDetailsActivityUsecaseProvider, fetchFollowUsecaseProvider, fetchHiddenDoUsecaseProvider);
  }

  /**
   * Values are forwarded to the module method by position, so the parameter order must match it.
   * The three types differ, so a mismatch fails to compile rather than silently swapping
   * arguments.
   */
  public static SingleTagDetailsActivityContract.Presenter provideSingleTagDetailsActivityPresenter(
      SingleTagDetailsActivityModule instance,
      FetchSingleTagDetailsActivityUsecase singleTagDetailsUsecase,
      FetchFollowUsecase followUsecase, FetchHiddenDoUsecase hiddenDoUsecase) {
    return Preconditions.checkNotNull(
        instance.provideSingleTagDetailsActivityPresenter(singleTagDetailsUsecase, followUsecase, hiddenDoUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
