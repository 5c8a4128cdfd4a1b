/*
 * Dagger factory for GetEvaluateContract.Presenter: get() takes a FetchGetEvaluateUsecase from its
 * provider and passes it to GetEvaluateModule.provide. The static provide wraps the module call in
 * a null check, and create returns a factory bound to the given module and provider.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchGetEvaluateUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetEvaluateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetEvaluateModule_ProvideFactory implements Factory<GetEvaluateContract.Presenter> {
  private final GetEvaluateModule module;

  /**
   * Queried once per get(); how often a new use case results depends on how this provider is
   * bound.
   */
  private final Provider<FetchGetEvaluateUsecase> fetchGetEvaluateUsecaseProvider;

  public GetEvaluateModule_ProvideFactory(GetEvaluateModule module,
      Provider<FetchGetEvaluateUsecase> fetchGetEvaluateUsecaseProvider) {
    this.module = module;
    this.fetchGetEvaluateUsecaseProvider = fetchGetEvaluateUsecaseProvider;
  }

  @Override
  public GetEvaluateContract.Presenter get() {
    // Each call requests a presenter from the module again, so this factory reuses none.
    return provide(module, fetchGetEvaluateUsecaseProvider.get());
  }

  public static GetEvaluateModule_ProvideFactory create(GetEvaluateModule module,
      Provider<FetchGetEvaluateUsecase> fetchGetEvaluateUsecaseProvider) {
    return new GetEvaluateModule_ProvideFactory(module, fetchGetEvaluateUsecaseProvider);
  }

  public static GetEvaluateContract.Presenter provide(GetEvaluateModule instance,
      FetchGetEvaluateUsecase fetchGetEvaluateUsecase) {
    // A null presenter from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provide(fetchGetEvaluateUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
