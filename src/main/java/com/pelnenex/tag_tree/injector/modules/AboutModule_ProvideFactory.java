/*
 * Factory that produces the AboutContract.Presenter binding. get() first resolves the
 * FetchAppGradeUsecase provider, then the FetchUpgradeControlUsecase provider, and passes both to
 * AboutModule.provide. The resulting AboutPresenter is returned after a not-null check. The
 * providers are stored, not called, until get() runs.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchAppGradeUsecase;
import com.pelnenex.tag_tree.domain.FetchUpgradeControlUsecase;
import com.pelnenex.tag_tree.mvp.contract.AboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideFactory implements Factory<AboutContract.Presenter> {
  private final AboutModule module;

  /**
   * Read once per get(), so each presenter gets whatever instance this provider returns at that
   * moment.
   */
  private final Provider<FetchAppGradeUsecase> fetchAppGradeUsecaseProvider;

  private final Provider<FetchUpgradeControlUsecase> fetchUpgradeControlUsecaseProvider;

  public AboutModule_ProvideFactory(
      AboutModule module,
      Provider<FetchAppGradeUsecase> fetchAppGradeUsecaseProvider,
      Provider<FetchUpgradeControlUsecase> fetchUpgradeControlUsecaseProvider) {
    this.module = module;
    this.fetchAppGradeUsecaseProvider = fetchAppGradeUsecaseProvider;
    this.fetchUpgradeControlUsecaseProvider = fetchUpgradeControlUsecaseProvider;
  }

  @Override
  public AboutContract.Presenter get() {
    return provide(module, fetchAppGradeUsecaseProvider.get(), fetchUpgradeControlUsecaseProvider.get());
  }

  /**
   * Same as the constructor; neither one touches the providers.
   */
  public static AboutModule_ProvideFactory create(
      AboutModule module,
      Provider<FetchAppGradeUsecase> fetchAppGradeUsecaseProvider,
      Provider<FetchUpgradeControlUsecase> fetchUpgradeControlUsecaseProvider) {
    return new AboutModule_ProvideFactory(module, fetchAppGradeUsecaseProvider, fetchUpgradeControlUsecaseProvider);
  }

  public static AboutContract.Presenter provide(AboutModule instance,
      FetchAppGradeUsecase fetchAppGradeUsecase,
      FetchUpgradeControlUsecase fetchUpgradeControlUsecase) {
    // Rejects a null presenter with a NullPointerException carrying this message, because provide
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provide(fetchAppGradeUsecase, fetchUpgradeControlUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
