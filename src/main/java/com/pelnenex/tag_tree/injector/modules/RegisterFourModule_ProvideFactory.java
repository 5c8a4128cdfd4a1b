/*
 * Produces RegisterFourContract.Presenter on demand. It asks two upstream providers for the
 * register and login use cases and passes both to RegisterFourModule.provide. Because providers
 * are stored rather than use cases, building the use cases is put off until get() runs, and it
 * happens again on every call. A null presenter from the module becomes a NullPointerException
 * with the message shown.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.domain.FetchUserRegisterUsecase;
import com.pelnenex.tag_tree.mvp.contract.RegisterFourContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterFourModule_ProvideFactory
    implements Factory<RegisterFourContract.Presenter> {
  private final RegisterFourModule module;

  /**
   * Upstream sources for the presenter's two dependencies. Neither is read until get() is invoked.
   */
  private final Provider<FetchUserRegisterUsecase> fetchUserRegisterUsecaseProvider;

  private final Provider<FetchUserLoginUsecase> fetchUserLoginUsecaseProvider;

  public RegisterFourModule_ProvideFactory(
      RegisterFourModule module,
      Provider<FetchUserRegisterUsecase> fetchUserRegisterUsecaseProvider,
      Provider<FetchUserLoginUsecase> fetchUserLoginUsecaseProvider) {
    this.module = module;
    this.fetchUserRegisterUsecaseProvider = fetchUserRegisterUsecaseProvider;
    this.fetchUserLoginUsecaseProvider = fetchUserLoginUsecaseProvider;
  }

  /**
   * The register use case is fetched before the login use case, which matches the parameter order
   * of provide. The result is a new presenter for every call, because the module method is
   * unscoped.
   */
  @Override
  public RegisterFourContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.provide(fetchUserRegisterUsecaseProvider.get(), fetchUserLoginUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static creator is the same as calling the constructor.
   */
  public static RegisterFourModule_ProvideFactory create(
      RegisterFourModule module,
      Provider<FetchUserRegisterUsecase> fetchUserRegisterUsecaseProvider,
      Provider<FetchUserLoginUsecase> fetchUserLoginUsecaseProvider) {
    return new RegisterFourModule_ProvideFactory(
        module, fetchUserRegisterUsecaseProvider, fetchUserLoginUsecaseProvider);
  }

  /** Proxies {@link RegisterFourModule#provide(FetchUserRegisterUsecase, FetchUserLoginUsecase)}. */
  public static RegisterFourContract.Presenter provide(
      RegisterFourModule instance,
      FetchUserRegisterUsecase fetchUserRegisterUsecase,
      FetchUserLoginUsecase fetchUserLoginUsecase) {
    // Here the caller supplies both use cases directly, so no provider is consulted. The null
    // check is the same one get() applies.
    return Preconditions.checkNotNull(
        instance.provide(fetchUserRegisterUsecase, fetchUserLoginUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
