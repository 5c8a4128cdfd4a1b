/*
 * Dagger factory for GetCollectContract.Presenter: get() takes a FetchGetCollectUsecase from its
 * provider and passes it to GetCollectModule.provide. The static provide wraps that call in a null
 * check, and create returns a factory bound to the given module and provider.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchGetCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetCollectContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetCollectModule_ProvideFactory implements Factory<GetCollectContract.Presenter> {
  private final GetCollectModule module;

  /**
   * Asked for a use case on each get(); sharing between presenters depends on how this provider is
   * bound.
   */
  private final Provider<FetchGetCollectUsecase> fetchGetCollectUsecaseProvider;

  public GetCollectModule_ProvideFactory(GetCollectModule module,
      Provider<FetchGetCollectUsecase> fetchGetCollectUsecaseProvider) {
    this.module = module;
    this.fetchGetCollectUsecaseProvider = fetchGetCollectUsecaseProvider;
  }

  @Override
  public GetCollectContract.Presenter get() {
    // A new request to the module on every call, so no presenter is reused by this factory.
    return provide(module, fetchGetCollectUsecaseProvider.get());
  }

  public static GetCollectModule_ProvideFactory create(GetCollectModule module,
      Provider<FetchGetCollectUsecase> fetchGetCollectUsecaseProvider) {
    return new GetCollectModule_ProvideFactory(module, fetchGetCollectUsecaseProvider);
  }

  public static GetCollectContract.Presenter provide(GetCollectModule instance,
      FetchGetCollectUsecase fetchGetCollectUsecase) {
    // A null return from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provide(fetchGetCollectUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
