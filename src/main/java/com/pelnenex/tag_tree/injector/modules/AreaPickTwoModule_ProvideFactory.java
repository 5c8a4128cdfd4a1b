/*
 * Delivers AreaPickTwoContract.Presenter values by fetching a FetchAreaUsecase from its provider
 * and passing it to AreaPickTwoModule.provide. Only the module and the provider are stored, and
 * the use case is requested at get() time.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.mvp.contract.AreaPickTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaPickTwoModule_ProvideFactory
    implements Factory<AreaPickTwoContract.Presenter> {
  private final AreaPickTwoModule module;

  private final Provider<FetchAreaUsecase> fetchAreaUsecaseProvider;

  public AreaPickTwoModule_ProvideFactory(
      AreaPickTwoModule module, Provider<FetchAreaUsecase> fetchAreaUsecaseProvider) {
    this.module = module;
    this.fetchAreaUsecaseProvider = fetchAreaUsecaseProvider;
  }

  @Override
  public AreaPickTwoContract.Presenter get() {
    // Each call obtains its own use case and wraps it in a new AreaPickTwoPresenter.
    return provide(module, fetchAreaUsecaseProvider.get());
  }

  public static AreaPickTwoModule_ProvideFactory create(
      AreaPickTwoModule module, Provider<FetchAreaUsecase> fetchAreaUsecaseProvider) {
    return new AreaPickTwoModule_ProvideFactory(module, fetchAreaUsecaseProvider);
  }

  public static AreaPickTwoContract.Presenter provide(
      AreaPickTwoModule instance, FetchAreaUsecase usecase) {
    // Fails with NullPointerException when the module yields null.
    return Preconditions.checkNotNull(
        instance.provide(usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
