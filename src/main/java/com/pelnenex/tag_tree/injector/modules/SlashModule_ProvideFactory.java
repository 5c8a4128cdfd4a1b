/*
 * Supplies SlashContract.Presenter objects by delegating to SlashModule.provide, the method that
 * builds the presenter from a FetchSlashUsecase. On every get it asks its provider for a use case
 * first and then hands it to the module. Any reuse of instances therefore depends on that
 * provider, not on this class.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchSlashUsecase;
import com.pelnenex.tag_tree.mvp.contract.SlashContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlashModule_ProvideFactory implements Factory<SlashContract.Presenter> {
  private final SlashModule module;

  private final Provider<FetchSlashUsecase> fetchSlashUsecaseProvider;

  public SlashModule_ProvideFactory(SlashModule module,
      Provider<FetchSlashUsecase> fetchSlashUsecaseProvider) {
    this.module = module;
    this.fetchSlashUsecaseProvider = fetchSlashUsecaseProvider;
  }

  @Override
  public SlashContract.Presenter get() {
    return provide(module, fetchSlashUsecaseProvider.get());
  }

  public static SlashModule_ProvideFactory create(SlashModule module,
      Provider<FetchSlashUsecase> fetchSlashUsecaseProvider) {
    return new SlashModule_ProvideFactory(module, fetchSlashUsecaseProvider);
  }

  public static SlashContract.Presenter provide(SlashModule instance,
      FetchSlashUsecase fetchSlashUsecase) {
    // A null from the module raises a NullPointerException with this message rather than reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provide(fetchSlashUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
