/*
 * Supplies OtherInterestContract.Presenter instances by taking a FetchHomeInterestUsecase from its
 * provider and handing it to OtherInterestModule.provide. The constructor and create only store
 * references. Each get resolves the use case anew and calls the static provide, which turns a null
 * presenter into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomeInterestUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherInterestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OtherInterestModule_ProvideFactory implements Factory<OtherInterestContract.Presenter> {
  private final OtherInterestModule module;

  private final Provider<FetchHomeInterestUsecase> fetchHomeInterestUsecaseProvider;

  public OtherInterestModule_ProvideFactory(OtherInterestModule module,
      Provider<FetchHomeInterestUsecase> fetchHomeInterestUsecaseProvider) {
    this.module = module;
    this.fetchHomeInterestUsecaseProvider = fetchHomeInterestUsecaseProvider;
  }

  @Override
  public OtherInterestContract.Presenter get() {
    // Whether each presenter gets a fresh or a shared use case depends only on the provider given
    // to this factory.
    return provide(module, fetchHomeInterestUsecaseProvider.get());
  }

  public static OtherInterestModule_ProvideFactory create(OtherInterestModule module,
      Provider<FetchHomeInterestUsecase> fetchHomeInterestUsecaseProvider) {
    return new OtherInterestModule_ProvideFactory(module, fetchHomeInterestUsecaseProvider);
  }

  public static OtherInterestContract.Presenter provide(OtherInterestModule instance,
      FetchHomeInterestUsecase fetchHomeInterestUsecase) {
    // A null return from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchHomeInterestUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
