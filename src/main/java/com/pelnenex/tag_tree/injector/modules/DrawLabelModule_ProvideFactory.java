/*
 * Adapts DrawLabelModule.provide to Dagger's Factory interface. get() obtains a FetchLabelUsecase
 * from its provider and hands it to the module, which wraps it in a new DrawLabelPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawLabelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawLabelModule_ProvideFactory implements Factory<DrawLabelContract.Presenter> {
  private final DrawLabelModule module;

  private final Provider<FetchLabelUsecase> fetchLabelUsecaseProvider;

  public DrawLabelModule_ProvideFactory(
      DrawLabelModule module,
      Provider<FetchLabelUsecase> fetchLabelUsecaseProvider) {
    this.module = module;
    this.fetchLabelUsecaseProvider = fetchLabelUsecaseProvider;
  }

  @Override
  public DrawLabelContract.Presenter get() {
    // Each call asks the provider again, so two get() calls give two separate presenters.
    return provide(module, fetchLabelUsecaseProvider.get());
  }

  public static DrawLabelModule_ProvideFactory create(
      DrawLabelModule module, Provider<FetchLabelUsecase> fetchLabelUsecaseProvider) {
    return new DrawLabelModule_ProvideFactory(module, fetchLabelUsecaseProvider);
  }

  /**
   * Wraps the module call in a null check that throws a NullPointerException with the message
   * below.
   */
  public static DrawLabelContract.Presenter provide(
      DrawLabelModule instance, FetchLabelUsecase fetchLabelUsecase) {
    return Preconditions.checkNotNull(
        instance.provide(fetchLabelUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
