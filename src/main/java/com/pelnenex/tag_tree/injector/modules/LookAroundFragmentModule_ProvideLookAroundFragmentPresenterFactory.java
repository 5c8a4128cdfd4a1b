/*
 * Supplies the look-around presenter through LookAroundFragmentModule: on each get() the factory
 * pulls a FetchLookAroundLoadUsecase from its provider and passes it to the module's presenter
 * method, which returns a LookAroundFragmentPresenter typed as the contract interface.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.mvp.contract.LookAroundFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LookAroundFragmentModule_ProvideLookAroundFragmentPresenterFactory implements Factory<LookAroundFragmentContract.Presenter> {
  private final LookAroundFragmentModule module;

  private final Provider<FetchLookAroundLoadUsecase> fetchLookAroundLoadUsecaseProvider;

  public LookAroundFragmentModule_ProvideLookAroundFragmentPresenterFactory(
      LookAroundFragmentModule module,
      Provider<FetchLookAroundLoadUsecase> fetchLookAroundLoadUsecaseProvider) {
    this.module = module;
    this.fetchLookAroundLoadUsecaseProvider = fetchLookAroundLoadUsecaseProvider;
  }

  @Override
  public LookAroundFragmentContract.Presenter get() {
    // Each get() asks the provider again, so with an unscoped use case every presenter gets its
    // own use case.
    return provideLookAroundFragmentPresenter(module, fetchLookAroundLoadUsecaseProvider.get());
  }

  public static LookAroundFragmentModule_ProvideLookAroundFragmentPresenterFactory create(
      LookAroundFragmentModule module,
      Provider<FetchLookAroundLoadUsecase> fetchLookAroundLoadUsecaseProvider) {
    return new LookAroundFragmentModule_ProvideLookAroundFragmentPresenterFactory(module, fetchLookAroundLoadUsecaseProvider);
  }

  /**
   * The static form lets callers build the presenter without a factory instance; a null return
   * from the module throws NullPointerException with the given message.
   */
  public static LookAroundFragmentContract.Presenter provideLookAroundFragmentPresenter(
      LookAroundFragmentModule module, FetchLookAroundLoadUsecase aroundLoadUsecase) {
    return Preconditions.checkNotNull(module.provideLookAroundFragmentPresenter(aroundLoadUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
