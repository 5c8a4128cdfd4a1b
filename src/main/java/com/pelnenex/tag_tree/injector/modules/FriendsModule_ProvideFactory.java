/*
 * Dagger factory for FriendsContract.Presenter: get() pulls a FetchBoardUsecase from its provider
 * and passes it to FriendsModule.provide. The static provide wraps the module call with a null
 * check, and create builds the factory from a module and provider.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBoardUsecase;
import com.pelnenex.tag_tree.mvp.contract.FriendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendsModule_ProvideFactory implements Factory<FriendsContract.Presenter> {
  private final FriendsModule module;

  private final Provider<FetchBoardUsecase> fetchBoardUsecaseProvider;

  public FriendsModule_ProvideFactory(FriendsModule module,
      Provider<FetchBoardUsecase> fetchBoardUsecaseProvider) {
    this.module = module;
    this.fetchBoardUsecaseProvider = fetchBoardUsecaseProvider;
  }

  @Override
  public FriendsContract.Presenter get() {
    // The provider is queried on each call, so whether two presenters share one use case depends
    // on how that provider is bound.
    return provide(module, fetchBoardUsecaseProvider.get());
  }

  public static FriendsModule_ProvideFactory create(FriendsModule module,
      Provider<FetchBoardUsecase> fetchBoardUsecaseProvider) {
    return new FriendsModule_ProvideFactory(module, fetchBoardUsecaseProvider);
  }

  public static FriendsContract.Presenter provide(FriendsModule instance,
      FetchBoardUsecase fetchBoardUsecase) {
    // A null presenter from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provide(fetchBoardUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
