/*
 * Produces BindPhoneTwoContract.Presenter by drawing a FetchBindPhoneUsecase and a
 * FetchRegisterOneUsecase from the injected providers and passing them to
 * BindPhoneTwoModule.provide. Instances come either through get on a factory made by create or
 * through the static provide when the usecases are already at hand. The factory never builds
 * usecases itself: how they are made and shared is decided by the providers it receives.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBindPhoneUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.mvp.contract.BindPhoneTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindPhoneTwoModule_ProvideFactory implements Factory<BindPhoneTwoContract.Presenter> {
  private final BindPhoneTwoModule module;

  private final Provider<FetchBindPhoneUsecase> fetchBindPhoneUsecaseProvider;

  private final Provider<FetchRegisterOneUsecase> fetchRegisterOneUsecaseProvider;

  public BindPhoneTwoModule_ProvideFactory(BindPhoneTwoModule module,
      Provider<FetchBindPhoneUsecase> fetchBindPhoneUsecaseProvider,
      Provider<FetchRegisterOneUsecase> fetchRegisterOneUsecaseProvider) {
    this.module = module;
    this.fetchBindPhoneUsecaseProvider = fetchBindPhoneUsecaseProvider;
    this.fetchRegisterOneUsecaseProvider = fetchRegisterOneUsecaseProvider;
  }

  @Override
  public BindPhoneTwoContract.Presenter get() {
    // The bind-phone usecase is fetched before the register one, which matches the parameter order
    // of provide.
    return provide(module, fetchBindPhoneUsecaseProvider.get(), fetchRegisterOneUsecaseProvider.get());
  }

  public static BindPhoneTwoModule_ProvideFactory create(BindPhoneTwoModule module,
      Provider<FetchBindPhoneUsecase> fetchBindPhoneUsecaseProvider,
      Provider<FetchRegisterOneUsecase> fetchRegisterOneUsecaseProvider) {
    return new BindPhoneTwoModule_ProvideFactory(module, fetchBindPhoneUsecaseProvider, fetchRegisterOneUsecaseProvider);
  }

  public static BindPhoneTwoContract.Presenter provide(BindPhoneTwoModule instance,
      FetchBindPhoneUsecase bindPhoneUsecase, FetchRegisterOneUsecase registerOneUsecase) {
    // Throws a NullPointerException right away if the module returns null.
    return Preconditions.checkNotNull(instance.provide(bindPhoneUsecase, registerOneUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
