/*
 * Dagger Factory for OriLabelContract.Presenter. get() pulls a FetchLabelUsecase from its Provider
 * and hands it, with the stored OriLabelModule, to the static provide method. That method calls
 * the module and turns a null result into a NullPointerException.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriLabelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriLabelModule_ProvideFactory implements Factory<OriLabelContract.Presenter> {
  private final OriLabelModule module;

  private final Provider<FetchLabelUsecase> fetchLabelUsecaseProvider;

  public OriLabelModule_ProvideFactory(OriLabelModule module,
      Provider<FetchLabelUsecase> fetchLabelUsecaseProvider) {
    this.module = module;
    this.fetchLabelUsecaseProvider = fetchLabelUsecaseProvider;
  }

  @Override
  public OriLabelContract.Presenter get() {
    // The use case Provider is queried again on every call, so the presenter receives whatever
    // instance it returns at that moment.
    return provide(module, fetchLabelUsecaseProvider.get());
  }

  public static OriLabelModule_ProvideFactory create(OriLabelModule module,
      Provider<FetchLabelUsecase> fetchLabelUsecaseProvider) {
    // Same effect as calling the constructor.
    return new OriLabelModule_ProvideFactory(module, fetchLabelUsecaseProvider);
  }

  public static OriLabelContract.Presenter provide(OriLabelModule instance,
      FetchLabelUsecase fetchLabelUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchLabelUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
