/*
 * Exposes provideNewestFragmentPresenter as a Factory for DrawNewestFragmentContract.Presenter.
 * The instance keeps the module and a usecase provider. get() takes one
 * FetchDrawNewestImgLoadFragmentUsecase from that provider and passes it to the static method,
 * which calls the module and refuses a null result, so each call returns a new
 * DrawNewestFragmentPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDrawNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawNewestFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawNewestFragmentModule_ProvideNewestFragmentPresenterFactory implements Factory<DrawNewestFragmentContract.Presenter> {
  private final DrawNewestFragmentModule module;

  /**
   * Queried once per get(), so each presenter receives whatever usecase the provider hands out at
   * that moment.
   */
  private final Provider<FetchDrawNewestImgLoadFragmentUsecase> fetchDrawNewestImgLoadFragmentUsecaseProvider;

  public DrawNewestFragmentModule_ProvideNewestFragmentPresenterFactory(
      DrawNewestFragmentModule module,
      Provider<FetchDrawNewestImgLoadFragmentUsecase> fetchDrawNewestImgLoadFragmentUsecaseProvider) {
    this.module = module;
    this.fetchDrawNewestImgLoadFragmentUsecaseProvider = fetchDrawNewestImgLoadFragmentUsecaseProvider;
  }

  @Override
  public DrawNewestFragmentContract.Presenter get() {
    return provideNewestFragmentPresenter(module, fetchDrawNewestImgLoadFragmentUsecaseProvider.get());
  }

  public static DrawNewestFragmentModule_ProvideNewestFragmentPresenterFactory create(
      DrawNewestFragmentModule module,
      Provider<FetchDrawNewestImgLoadFragmentUsecase> fetchDrawNewestImgLoadFragmentUsecaseProvider) {
    return new DrawNewestFragmentModule_ProvideNewestFragmentPresenterFactory(module, fetchDrawNewestImgLoadFragmentUsecaseProvider);
  }

  /**
   * Static form of the same step for callers that already hold a usecase. A null from the module
   * method throws a NullPointerException with the message below.
   */
  public static DrawNewestFragmentContract.Presenter provideNewestFragmentPresenter(
      DrawNewestFragmentModule instance,
      FetchDrawNewestImgLoadFragmentUsecase fetchDrawNewestImgLoadFragmentUsecase) {
    return Preconditions.checkNotNull(
        instance.provideNewestFragmentPresenter(fetchDrawNewestImgLoadFragmentUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
