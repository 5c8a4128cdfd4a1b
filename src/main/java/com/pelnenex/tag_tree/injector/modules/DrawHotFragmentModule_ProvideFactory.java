/*
 * Exposes the module's presenter method as a Factory. It keeps the module and a provider of the
 * hot-images usecase. get() draws one usecase from that provider and passes it to provide(), which
 * builds a DrawHotFragmentPresenter and throws a NullPointerException with a fixed message if the
 * module returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDrawImgHotFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawHotFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawHotFragmentModule_ProvideFactory implements Factory<DrawHotFragmentContract.Presenter> {
  private final DrawHotFragmentModule module;

  private final Provider<FetchDrawImgHotFragmentUsecase> fetchDrawImgHotFragmentUsecaseProvider;

  public DrawHotFragmentModule_ProvideFactory(
      DrawHotFragmentModule module,
      Provider<FetchDrawImgHotFragmentUsecase> fetchDrawImgHotFragmentUsecaseProvider) {
    this.module = module;
    this.fetchDrawImgHotFragmentUsecaseProvider = fetchDrawImgHotFragmentUsecaseProvider;
  }

  @Override
  public DrawHotFragmentContract.Presenter get() {
    // The usecase is resolved inside this call, so any failure while building it surfaces from the
    // presenter's get().
    return provide(module, fetchDrawImgHotFragmentUsecaseProvider.get());
  }

  public static DrawHotFragmentModule_ProvideFactory create(
      DrawHotFragmentModule module,
      Provider<FetchDrawImgHotFragmentUsecase> fetchDrawImgHotFragmentUsecaseProvider) {
    return new DrawHotFragmentModule_ProvideFactory(module, fetchDrawImgHotFragmentUsecaseProvider);
  }

  /**
   * Static form for callers that already hold a usecase; it applies the same null check as get().
   */
  public static DrawHotFragmentContract.Presenter provide(
      DrawHotFragmentModule instance, FetchDrawImgHotFragmentUsecase fetchDrawImgHotFragmentUsecase) {
    return Preconditions.checkNotNull(
        instance.provide(fetchDrawImgHotFragmentUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
