package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchMyPostUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyPostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyPostContract.Presenter objects by delegating to MyPostModule.provide. get pulls a
 * FetchMyPostUsecase from the provider on every call and passes it, with the stored module, to the
 * static provide method. That method rejects a null result.
 */
public final class MyPostModule_ProvideFactory implements Factory<MyPostContract.Presenter> {
  private final MyPostModule module;

  /**
   * Holds a FetchMyPostUsecase provider; the field name is shared with the other modules'
   * factories and does not match this type.
   */
  private final Provider<FetchMyPostUsecase> fetchHomeInterestUsecaseProvider;

  public MyPostModule_ProvideFactory(
      MyPostModule module,
      Provider<FetchMyPostUsecase> fetchHomeInterestUsecaseProvider) {
    this.module = module;
    this.fetchHomeInterestUsecaseProvider = fetchHomeInterestUsecaseProvider;
  }

  @Override
  public MyPostContract.Presenter get() {
    return provide(module, fetchHomeInterestUsecaseProvider.get());
  }

  public static MyPostModule_ProvideFactory create(
      MyPostModule module,
      Provider<FetchMyPostUsecase> fetchHomeInterestUsecaseProvider) {
    return new MyPostModule_ProvideFactory(module, fetchHomeInterestUsecaseProvider);
  }

  public static MyPostContract.Presenter provide(
      MyPostModule instance, FetchMyPostUsecase fetchHomeInterestUsecase) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provide(fetchHomeInterestUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
