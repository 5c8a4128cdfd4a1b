/*
 * Supplies MainActivityContract.Presenter, holding one provider for each use case the presenter
 * needs. Each get() draws a sign, app grade, upgrade control and mine fragment use case, then
 * calls MainActivityModule.provide with them in that order. The module builds a
 * MainActivityPresenter from the four, and a null result is rejected. The four providers are read
 * again on every call, so two presenters from this factory share use cases only if those providers
 * are scoped.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchAppGradeUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchSignUsecase;
import com.pelnenex.tag_tree.domain.FetchUpgradeControlUsecase;
import com.pelnenex.tag_tree.mvp.contract.MainActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideFactory implements Factory<MainActivityContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<FetchSignUsecase> fetchSignUsecaseProvider;

  private final Provider<FetchAppGradeUsecase> fetchAppGradeUsecaseProvider;

  private final Provider<FetchUpgradeControlUsecase> fetchUpgradeControlUsecaseProvider;

  private final Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider;

  public MainActivityModule_ProvideFactory(MainActivityModule module,
      Provider<FetchSignUsecase> fetchSignUsecaseProvider,
      Provider<FetchAppGradeUsecase> fetchAppGradeUsecaseProvider,
      Provider<FetchUpgradeControlUsecase> fetchUpgradeControlUsecaseProvider,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    this.module = module;
    this.fetchSignUsecaseProvider = fetchSignUsecaseProvider;
    this.fetchAppGradeUsecaseProvider = fetchAppGradeUsecaseProvider;
    this.fetchUpgradeControlUsecaseProvider = fetchUpgradeControlUsecaseProvider;
    this.fetchMineFragmentUsecaseProvider = fetchMineFragmentUsecaseProvider;
  }

  @Override
  public MainActivityContract.Presenter get() {
    // Java evaluates these arguments left to right, so a provider that throws stops the call
    // before any later provider is touched.
    return provide(module, fetchSignUsecaseProvider.get(), fetchAppGradeUsecaseProvider.get(), fetchUpgradeControlUsecaseProvider.get(), fetchMineFragmentUsecaseProvider.get());
  }

  /**
   * Static alias for the constructor; the providers keep the same parameter order.
   */
  public static MainActivityModule_ProvideFactory create(MainActivityModule module,
      Provider<FetchSignUsecase> fetchSignUsecaseProvider,
      Provider<FetchAppGradeUsecase> fetchAppGradeUsecaseProvider,
      Provider<FetchUpgradeControlUsecase> fetchUpgradeControlUsecaseProvider,
      Provider<FetchMineFragmentUsecase> fetchMineFragmentUsecaseProvider) {
    return new MainActivityModule_ProvideFactory(module, fetchSignUsecaseProvider, fetchAppGradeUsecaseProvider, fetchUpgradeControlUsecaseProvider, fetchMineFragmentUsecaseProvider);
  }

  /**
   * Static form for use cases that are already resolved; it throws NullPointerException with this
   * message if the module returns null.
   */
  public static MainActivityContract.Presenter provide(MainActivityModule module,
      FetchSignUsecase fetchSignUsecase, FetchAppGradeUsecase appGradeUsecase,
      FetchUpgradeControlUsecase upgradeControlUsecase,
      FetchMineFragmentUsecase mineFragmentUsecase) {
    return Preconditions.checkNotNull(module.provide(fetchSignUsecase, appGradeUsecase, upgradeControlUsecase, mineFragmentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
