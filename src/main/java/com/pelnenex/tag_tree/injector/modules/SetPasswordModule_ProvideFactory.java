/*
 * Supplies SetPasswordContract.Presenter by requesting a FetchSetPwdUsecase from its provider on
 * each get and handing it to SetPasswordModule.provide, whose result is null-checked before
 * return.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchSetPwdUsecase;
import com.pelnenex.tag_tree.mvp.contract.SetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordModule_ProvideFactory implements Factory<SetPasswordContract.Presenter> {
  private final SetPasswordModule module;

  private final Provider<FetchSetPwdUsecase> fetchSetPwdUsecaseProvider;

  public SetPasswordModule_ProvideFactory(
      SetPasswordModule module,
      Provider<FetchSetPwdUsecase> fetchSetPwdUsecaseProvider) {
    this.module = module;
    this.fetchSetPwdUsecaseProvider = fetchSetPwdUsecaseProvider;
  }

  @Override
  public SetPasswordContract.Presenter get() {
    // When the provider is a SetPasswordModule_FetchSetPwdUsecaseFactory, one call here first
    // builds a use case from Repository and Context, then the presenter around it.
    return provide(module, fetchSetPwdUsecaseProvider.get());
  }

  public static SetPasswordModule_ProvideFactory create(
      SetPasswordModule module, Provider<FetchSetPwdUsecase> fetchSetPwdUsecaseProvider) {
    return new SetPasswordModule_ProvideFactory(module, fetchSetPwdUsecaseProvider);
  }

  public static SetPasswordContract.Presenter provide(
      SetPasswordModule instance, FetchSetPwdUsecase setPwdUsecase) {
    // Null from the module becomes a NullPointerException with this message instead of a null
    // presenter.
    return Preconditions.checkNotNull(
        instance.provide(setPwdUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
