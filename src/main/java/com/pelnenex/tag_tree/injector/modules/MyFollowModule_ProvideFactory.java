/*
 * Supplies MyFollowContract.Presenter by taking one FetchHomeFansUsecase from its provider and
 * passing it to MyFollowModule.provide, which wraps it in a new MyFollowPresenter. A null
 * presenter is turned into an exception rather than returned.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomeFansUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyFollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFollowModule_ProvideFactory implements Factory<MyFollowContract.Presenter> {
  private final MyFollowModule module;

  private final Provider<FetchHomeFansUsecase> homeFansUsecaseProvider;

  public MyFollowModule_ProvideFactory(
    MyFollowModule module,
    Provider<FetchHomeFansUsecase> homeFansUsecaseProvider) {
    this.module = module;
    this.homeFansUsecaseProvider = homeFansUsecaseProvider;
  }

  @Override
  public MyFollowContract.Presenter get() {
    // The usecase provider is read on every call, so each presenter receives whatever that
    // provider returns at that moment.
    return provide(module, homeFansUsecaseProvider.get());
  }

  public static MyFollowModule_ProvideFactory create(MyFollowModule module,
      Provider<FetchHomeFansUsecase> homeFansUsecaseProvider) {
    return new MyFollowModule_ProvideFactory(module, homeFansUsecaseProvider);
  }

  public static MyFollowContract.Presenter provide(MyFollowModule instance,
      FetchHomeFansUsecase usecase) {
    return Preconditions.checkNotNull(instance.provide(usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
