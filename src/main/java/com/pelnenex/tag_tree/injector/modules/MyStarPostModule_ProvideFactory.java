package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchStarPostUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyStarPostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MyStarPostContract.Presenter objects by delegating to MyStarPostModule.provide. get
 * pulls a FetchStarPostUsecase from the provider on every call and passes it to the static provide
 * method. That method rejects a null presenter.
 */
public final class MyStarPostModule_ProvideFactory implements Factory<MyStarPostContract.Presenter> {
  private final MyStarPostModule module;

  /**
   * Despite its name, this provider yields FetchStarPostUsecase, the argument
   * MyStarPostModule.provide requires.
   */
  private final Provider<FetchStarPostUsecase> fetchMyBookUsecaseProvider;

  public MyStarPostModule_ProvideFactory(
      MyStarPostModule module,
      Provider<FetchStarPostUsecase> fetchMyBookUsecaseProvider) {
    this.module = module;
    this.fetchMyBookUsecaseProvider = fetchMyBookUsecaseProvider;
  }

  @Override
  public MyStarPostContract.Presenter get() {
    return provide(module, fetchMyBookUsecaseProvider.get());
  }

  public static MyStarPostModule_ProvideFactory create(
      MyStarPostModule module,
      Provider<FetchStarPostUsecase> fetchMyBookUsecaseProvider) {
    return new MyStarPostModule_ProvideFactory(module, fetchMyBookUsecaseProvider);
  }

  public static MyStarPostContract.Presenter provide(
      MyStarPostModule instance, FetchStarPostUsecase fetchMyBookUsecase) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provide(fetchMyBookUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
