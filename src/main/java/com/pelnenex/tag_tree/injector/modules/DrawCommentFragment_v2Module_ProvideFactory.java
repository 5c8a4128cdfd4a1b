/*
 * Wraps the module's presenter method as a Factory. get() first pulls a FetchDrawCommentUsecase
 * from its provider and then passes it to the module, so each call yields a new
 * DrawCommentFragment_v2Presenter built around whatever usecase the provider returns.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawCommentFragment_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawCommentFragment_v2Module_ProvideFactory implements Factory<DrawCommentFragment_v2Contract.Presenter> {
  private final DrawCommentFragment_v2Module module;

  private final Provider<FetchDrawCommentUsecase> fetchDrawCommentUsecaseProvider;

  public DrawCommentFragment_v2Module_ProvideFactory(
      DrawCommentFragment_v2Module module,
      Provider<FetchDrawCommentUsecase> fetchDrawCommentUsecaseProvider) {
    this.module = module;
    this.fetchDrawCommentUsecaseProvider = fetchDrawCommentUsecaseProvider;
  }

  @Override
  public DrawCommentFragment_v2Contract.Presenter get() {
    // The usecase must be resolved before provide() runs, since the module method takes it as its
    // single argument.
    return provide(module, fetchDrawCommentUsecaseProvider.get());
  }

  public static DrawCommentFragment_v2Module_ProvideFactory create(
      DrawCommentFragment_v2Module module,
      Provider<FetchDrawCommentUsecase> fetchDrawCommentUsecaseProvider) {
    return new DrawCommentFragment_v2Module_ProvideFactory(module, fetchDrawCommentUsecaseProvider);
  }

  /**
   * Null from the module method is rejected here with a NullPointerException, so callers of get()
   * never receive a null presenter.
   */
  public static DrawCommentFragment_v2Contract.Presenter provide(
      DrawCommentFragment_v2Module instance, FetchDrawCommentUsecase fetchDrawCommentUsecase) {
    return Preconditions.checkNotNull(
        instance.provide(fetchDrawCommentUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
