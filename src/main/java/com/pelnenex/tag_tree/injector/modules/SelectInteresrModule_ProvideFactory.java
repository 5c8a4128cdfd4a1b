/*
 * Supplies a SelectInterestContract.Presenter to the Dagger graph by taking a
 * FetchRegisterInterestUsecase from its provider and passing it to the module's provide method.
 * The module and provider are fixed at construction, and only the use case is fetched per call. If
 * the module returns a null presenter, it fails fast with NullPointerException instead of reaching
 * injection sites.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchRegisterInterestUsecase;
import com.pelnenex.tag_tree.mvp.contract.SelectInterestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectInteresrModule_ProvideFactory implements Factory<SelectInterestContract.Presenter> {
  private final SelectInteresrModule module;

  private final Provider<FetchRegisterInterestUsecase> fetchRegisterInterestUsecaseProvider;

  public SelectInteresrModule_ProvideFactory(
      SelectInteresrModule module,
      Provider<FetchRegisterInterestUsecase> fetchRegisterInterestUsecaseProvider) {
    this.module = module;
    this.fetchRegisterInterestUsecaseProvider = fetchRegisterInterestUsecaseProvider;
  }

  @Override
  public SelectInterestContract.Presenter get() {
    // The use case is requested on every get, so whether callers share one is decided by the
    // provider's scoping, not here.
    return provide(module, fetchRegisterInterestUsecaseProvider.get());
  }

  public static SelectInteresrModule_ProvideFactory create(
      SelectInteresrModule module,
      Provider<FetchRegisterInterestUsecase> fetchRegisterInterestUsecaseProvider) {
    return new SelectInteresrModule_ProvideFactory(
        module, fetchRegisterInterestUsecaseProvider);
  }

  public static SelectInterestContract.Presenter provide(
      SelectInteresrModule instance, FetchRegisterInterestUsecase FetchRegisterInterestUsecase) {
    return Preconditions.checkNotNull(
        instance.provide(FetchRegisterInterestUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
