/*
 * Supplies MyInterestContract.Presenter objects by delegating to MyInterestModule.provide. The
 * instance get method pulls a FetchHomeInterestUsecase from its provider on every call and passes
 * it, with the stored module, to the static provide method. That static method calls the module
 * and rejects a null result. create builds the factory from a module and a provider; the static
 * provide lets a caller skip the factory entirely.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomeInterestUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyInterestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyInterestModule_ProvideFactory implements Factory<MyInterestContract.Presenter> {
  private final MyInterestModule module;

  private final Provider<FetchHomeInterestUsecase> fetchHomeInterestUsecaseProvider;

  public MyInterestModule_ProvideFactory(
      MyInterestModule module,
      Provider<FetchHomeInterestUsecase> fetchHomeInterestUsecaseProvider) {
    this.module = module;
    this.fetchHomeInterestUsecaseProvider = fetchHomeInterestUsecaseProvider;
  }

  @Override
  public MyInterestContract.Presenter get() {
    // The use case is fetched at call time rather than stored, so each get sees whatever the
    // provider returns at that moment.
    return provide(module, fetchHomeInterestUsecaseProvider.get());
  }

  public static MyInterestModule_ProvideFactory create(
      MyInterestModule module,
      Provider<FetchHomeInterestUsecase> fetchHomeInterestUsecaseProvider) {
    return new MyInterestModule_ProvideFactory(module, fetchHomeInterestUsecaseProvider);
  }

  public static MyInterestContract.Presenter provide(
      MyInterestModule instance, FetchHomeInterestUsecase fetchHomeInterestUsecase) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.provide(fetchHomeInterestUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
