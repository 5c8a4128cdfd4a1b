/*
 * Supplies HelpContract.Presenter by taking a FetchHelpUsecase from its Provider and passing it to
 * HelpModule.provide, which returns a new HelpPresenter on each call.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHelpUsecase;
import com.pelnenex.tag_tree.mvp.contract.HelpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideFactory implements Factory<HelpContract.Presenter> {
  private final HelpModule module;

  private final Provider<FetchHelpUsecase> fetchHelpUsecaseProvider;

  public HelpModule_ProvideFactory(
      HelpModule module, Provider<FetchHelpUsecase> fetchHelpUsecaseProvider) {
    this.module = module;
    this.fetchHelpUsecaseProvider = fetchHelpUsecaseProvider;
  }

  @Override
  public HelpContract.Presenter get() {
    // The use case is resolved on each call before the presenter is built, so a failure at that
    // step stops construction.
    return provide(module, fetchHelpUsecaseProvider.get());
  }

  public static HelpModule_ProvideFactory create(
      HelpModule module, Provider<FetchHelpUsecase> fetchHelpUsecaseProvider) {
    return new HelpModule_ProvideFactory(module, fetchHelpUsecaseProvider);
  }

  /**
   * The static form of the same step, usable with a use case already in hand.
   */
  public static HelpContract.Presenter provide(
      HelpModule instance, FetchHelpUsecase fetchHelpUsecase) {
    // A null presenter raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchHelpUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
