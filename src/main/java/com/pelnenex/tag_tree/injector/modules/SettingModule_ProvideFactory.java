/*
 * Supplies SettingContract.Presenter: each get requests a FetchSignOutUsecase from the stored
 * provider and passes it to SettingModule.provide, and the result is null-checked before return.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchSignOutUsecase;
import com.pelnenex.tag_tree.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideFactory implements Factory<SettingContract.Presenter> {
  private final SettingModule module;

  private final Provider<FetchSignOutUsecase> fetchSignOutUsecaseProvider;

  public SettingModule_ProvideFactory(
      SettingModule module, Provider<FetchSignOutUsecase> fetchSignOutUsecaseProvider) {
    this.module = module;
    this.fetchSignOutUsecaseProvider = fetchSignOutUsecaseProvider;
  }

  @Override
  public SettingContract.Presenter get() {
    // If the provider is SettingModule_FetchSignOutUsecaseFactory, each presenter request also
    // builds a new FetchSignOutUsecase, since that factory does not cache.
    return provide(module, fetchSignOutUsecaseProvider.get());
  }

  public static SettingModule_ProvideFactory create(
      SettingModule module, Provider<FetchSignOutUsecase> fetchSignOutUsecaseProvider) {
    return new SettingModule_ProvideFactory(module, fetchSignOutUsecaseProvider);
  }

  public static SettingContract.Presenter provide(
      SettingModule instance, FetchSignOutUsecase logoutUsecase) {
    // A null presenter throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(
        instance.provide(logoutUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
