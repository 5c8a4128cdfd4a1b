/*
 * Yields RegisterOneContract.Presenter by resolving two upstream providers, one for the step use
 * case and one for the check-code use case, and feeding both to RegisterOneModule.provide. Since
 * only providers are stored, neither use case exists until get() is called, and each call
 * constructs fresh ones through their own factories when those are unscoped. A null presenter from
 * the module is rejected with a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.mvp.contract.RegisterOneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterOneModule_ProvideFactory implements Factory<RegisterOneContract.Presenter> {
  private final RegisterOneModule module;

  /**
   * These providers stand in for the presenter's two dependencies and are queried once per get().
   */
  private final Provider<FetchRegisterOneUsecase> fetchRegisterOneUsecaseProvider;

  private final Provider<FetchRegisterCheckCodeUsecase> fetchRegisterCheckCodeUsecaseProvider;

  public RegisterOneModule_ProvideFactory(
      RegisterOneModule module,
      Provider<FetchRegisterOneUsecase> fetchRegisterOneUsecaseProvider,
      Provider<FetchRegisterCheckCodeUsecase> fetchRegisterCheckCodeUsecaseProvider) {
    this.module = module;
    this.fetchRegisterOneUsecaseProvider = fetchRegisterOneUsecaseProvider;
    this.fetchRegisterCheckCodeUsecaseProvider = fetchRegisterCheckCodeUsecaseProvider;
  }

  /**
   * The step use case is resolved first and the check-code use case second, matching provide's
   * parameter order. The module's provide method then constructs a new RegisterOnePresenter for
   * this call.
   */
  @Override
  public RegisterOneContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provide(
            fetchRegisterOneUsecaseProvider.get(), fetchRegisterCheckCodeUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static creator builds a factory exactly as the constructor does.
   */
  public static RegisterOneModule_ProvideFactory create(
      RegisterOneModule module,
      Provider<FetchRegisterOneUsecase> fetchRegisterOneUsecaseProvider,
      Provider<FetchRegisterCheckCodeUsecase> fetchRegisterCheckCodeUsecaseProvider) {
    return new RegisterOneModule_ProvideFactory(
        module, fetchRegisterOneUsecaseProvider, fetchRegisterCheckCodeUsecaseProvider);
  }

  /**
   * Proxies {@link RegisterOneModule#provide(FetchRegisterOneUsecase, FetchRegisterCheckCodeUsecase)}.
   */
  public static RegisterOneContract.Presenter provide(
      RegisterOneModule instance,
      FetchRegisterOneUsecase fetchRegisterOneUsecase,
      FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase) {
    // Both use cases come straight from the caller, with no provider lookup. The result goes
    // through the same non-null check as get().
    return Preconditions.checkNotNull(
        instance.provide(fetchRegisterOneUsecase, fetchRegisterCheckCodeUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
