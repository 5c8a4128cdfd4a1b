/*
 * Produces MyCollectBookContract.Presenter by pulling a FetchMyCollectBookUsecase and a
 * FetchStarBookUsecase from their providers. It gives both to MyCollectBookModule.provide, which
 * wraps them in a new MyCollectBookPresenter. Every get() repeats the lookups and the module call,
 * so each presenter gets its own usecases unless the providers themselves reuse objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyCollectBookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCollectBookModule_ProvideFactory implements Factory<MyCollectBookContract.Presenter> {
  private final MyCollectBookModule module;

  private final Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider;

  private final Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider;

  public MyCollectBookModule_ProvideFactory(
    MyCollectBookModule module,
    Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider,
    Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider) {
    this.module = module;
    this.fetchMyCollectBookUsecaseProvider = fetchMyCollectBookUsecaseProvider;
    this.fetchStarBookUsecaseProvider = fetchStarBookUsecaseProvider;
  }

  @Override
  public MyCollectBookContract.Presenter get() {
    // The collect-book provider is read first; if it throws, the star-book provider is never
    // called.
    return provide(module, fetchMyCollectBookUsecaseProvider.get(), fetchStarBookUsecaseProvider.get());
  }

  public static MyCollectBookModule_ProvideFactory create(MyCollectBookModule module,
      Provider<FetchMyCollectBookUsecase> fetchMyCollectBookUsecaseProvider,
      Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider) {
    return new MyCollectBookModule_ProvideFactory(module, fetchMyCollectBookUsecaseProvider, fetchStarBookUsecaseProvider);
  }

  /**
   * Lets callers build the presenter from usecases they already hold, with the same null check as
   * get().
   */
  public static MyCollectBookContract.Presenter provide(MyCollectBookModule instance,
      FetchMyCollectBookUsecase collectBookUsecase,
      FetchStarBookUsecase starBookUsecase) {
    return Preconditions.checkNotNull(instance.provide(collectBookUsecase, starBookUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
