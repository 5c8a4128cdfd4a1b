/*
 * Produces the apply-tag screen's Presenter by taking a FetchApplyUsecase from its provider and
 * passing it to ApplyTagActivityModule.provide. The constructor only stores the module and that
 * provider. The use case is not obtained until each get().
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchApplyUsecase;
import com.pelnenex.tag_tree.mvp.contract.ApplyTagActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyTagActivityModule_ProvideFactory
    implements Factory<ApplyTagActivityContract.Presenter> {
  private final ApplyTagActivityModule module;

  private final Provider<FetchApplyUsecase> fetchApplyUsecaseProvider;

  public ApplyTagActivityModule_ProvideFactory(
      ApplyTagActivityModule module, Provider<FetchApplyUsecase> fetchApplyUsecaseProvider) {
    this.module = module;
    this.fetchApplyUsecaseProvider = fetchApplyUsecaseProvider;
  }

  @Override
  public ApplyTagActivityContract.Presenter get() {
    // Each call pulls a use case and yields a new ApplyTagActivityPresenter, because the module
    // caches neither.
    return provide(module, fetchApplyUsecaseProvider.get());
  }

  public static ApplyTagActivityModule_ProvideFactory create(
      ApplyTagActivityModule module, Provider<FetchApplyUsecase> fetchApplyUsecaseProvider) {
    return new ApplyTagActivityModule_ProvideFactory(module, fetchApplyUsecaseProvider);
  }

  public static ApplyTagActivityContract.Presenter provide(
      ApplyTagActivityModule instance, FetchApplyUsecase usecase) {
    // A null presenter from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provide(usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
