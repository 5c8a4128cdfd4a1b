/*
 * Supplies the FollowUpdateContract.Presenter by obtaining one FetchFollowUpdateUsecase from its
 * provider and passing it to FollowUpdateModule.provide, which wraps it in a new
 * FollowUpdatePresenter. The static provide method applies the non-null check, so get() and direct
 * callers fail the same way on a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.FollowUpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowUpdateModule_ProvideFactory implements Factory<FollowUpdateContract.Presenter> {
  private final FollowUpdateModule module;

  private final Provider<FetchFollowUpdateUsecase> fetchFollowUpdateUsecaseProvider;

  public FollowUpdateModule_ProvideFactory(FollowUpdateModule module,
      Provider<FetchFollowUpdateUsecase> fetchFollowUpdateUsecaseProvider) {
    this.module = module;
    this.fetchFollowUpdateUsecaseProvider = fetchFollowUpdateUsecaseProvider;
  }

  @Override
  public FollowUpdateContract.Presenter get() {
    // The use case is requested on every call, so each presenter receives whatever instance that
    // provider returns at that moment.
    return provide(module, fetchFollowUpdateUsecaseProvider.get());
  }

  public static FollowUpdateModule_ProvideFactory create(FollowUpdateModule module,
      Provider<FetchFollowUpdateUsecase> fetchFollowUpdateUsecaseProvider) {
    return new FollowUpdateModule_ProvideFactory(module, fetchFollowUpdateUsecaseProvider);
  }

  public static FollowUpdateContract.Presenter provide(FollowUpdateModule instance,
      FetchFollowUpdateUsecase fetchFollowUpdateUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchFollowUpdateUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
