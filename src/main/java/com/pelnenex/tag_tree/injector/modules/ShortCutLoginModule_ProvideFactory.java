/*
 * Supplies ShortCutLoginContract.Presenter by pulling three use cases from their providers and
 * passing them to ShortCutLoginModule.provide, whose result is null-checked. The factory holds
 * only the module and providers, so all three dependencies are resolved anew on every get. The
 * static create mirrors the constructor, and the static provide applies the module method to
 * already resolved use cases.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.mvp.contract.ShortCutLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShortCutLoginModule_ProvideFactory implements Factory<ShortCutLoginContract.Presenter> {
  private final ShortCutLoginModule module;

  private final Provider<FetchRegisterOneUsecase> fetchRegisterOneUsecaseProvider;

  private final Provider<FetchRegisterCheckCodeUsecase> fetchRegisterCheckCodeUsecaseProvider;

  private final Provider<FetchUserLoginUsecase> fetchUserLoginUsecaseProvider;

  public ShortCutLoginModule_ProvideFactory(
      ShortCutLoginModule module,
      Provider<FetchRegisterOneUsecase> fetchRegisterOneUsecaseProvider,
      Provider<FetchRegisterCheckCodeUsecase> fetchRegisterCheckCodeUsecaseProvider,
      Provider<FetchUserLoginUsecase> fetchUserLoginUsecaseProvider) {
    this.module = module;
    this.fetchRegisterOneUsecaseProvider = fetchRegisterOneUsecaseProvider;
    this.fetchRegisterCheckCodeUsecaseProvider = fetchRegisterCheckCodeUsecaseProvider;
    this.fetchUserLoginUsecaseProvider = fetchUserLoginUsecaseProvider;
  }

  @Override
  public ShortCutLoginContract.Presenter get() {
    // Java evaluates these arguments left to right, so the providers are called in the order
    // register-one, check-code, then login. If they are the sibling ShortCutLoginModule factories,
    // each call builds its use case from Repository and Context before the presenter is made.
    return provide(
        module,
        fetchRegisterOneUsecaseProvider.get(),
        fetchRegisterCheckCodeUsecaseProvider.get(),
        fetchUserLoginUsecaseProvider.get());
  }

  public static ShortCutLoginModule_ProvideFactory create(
      ShortCutLoginModule module,
      Provider<FetchRegisterOneUsecase> fetchRegisterOneUsecaseProvider,
      Provider<FetchRegisterCheckCodeUsecase> fetchRegisterCheckCodeUsecaseProvider,
      Provider<FetchUserLoginUsecase> fetchUserLoginUsecaseProvider) {
    return new ShortCutLoginModule_ProvideFactory(
        module,
        fetchRegisterOneUsecaseProvider,
        fetchRegisterCheckCodeUsecaseProvider,
        fetchUserLoginUsecaseProvider);
  }

  /**
   * All three use-case parameters have different types, so passing them in the wrong order is
   * caught at compile time.
   */
  public static ShortCutLoginContract.Presenter provide(
      ShortCutLoginModule instance,
      FetchRegisterOneUsecase registerOneUsecase,
      FetchRegisterCheckCodeUsecase registerCheckCodeUsecase,
      FetchUserLoginUsecase userLoginUsecase) {
    // A null presenter raises NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provide(registerOneUsecase, registerCheckCodeUsecase, userLoginUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
