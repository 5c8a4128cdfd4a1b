/*
 * Supplies RegisterThreeContract.Presenter lazily. The factory keeps the module and one provider
 * for the interest use case. Every get() resolves that provider and hands the result to
 * RegisterThreeModule.provide, so a new presenter is built each time. A null presenter triggers a
 * NullPointerException with the message shown.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchRegisterInterestUsecase;
import com.pelnenex.tag_tree.mvp.contract.RegisterThreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterThreeModule_ProvideFactory
    implements Factory<RegisterThreeContract.Presenter> {
  private final RegisterThreeModule module;

  private final Provider<FetchRegisterInterestUsecase> fetchRegisterInterestUsecaseProvider;

  public RegisterThreeModule_ProvideFactory(
      RegisterThreeModule module,
      Provider<FetchRegisterInterestUsecase> fetchRegisterInterestUsecaseProvider) {
    this.module = module;
    this.fetchRegisterInterestUsecaseProvider = fetchRegisterInterestUsecaseProvider;
  }

  /**
   * The use case is resolved only here, at call time, and never during construction.
   */
  @Override
  public RegisterThreeContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provide(fetchRegisterInterestUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static creator is the same as the constructor.
   */
  public static RegisterThreeModule_ProvideFactory create(
      RegisterThreeModule module,
      Provider<FetchRegisterInterestUsecase> fetchRegisterInterestUsecaseProvider) {
    return new RegisterThreeModule_ProvideFactory(module, fetchRegisterInterestUsecaseProvider);
  }

  /**
   * Proxies {@link RegisterThreeModule#provide(FetchRegisterInterestUsecase)}.
   */
  public static RegisterThreeContract.Presenter provide(
      RegisterThreeModule instance, FetchRegisterInterestUsecase fetchRegisterInterestUsecase) {
    // The caller passes the interest use case directly, and it goes through the same null check as
    // get().
    return Preconditions.checkNotNull(
        instance.provide(fetchRegisterInterestUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
