/*
 * Supplies DrawCommentFragmentContract.Presenter objects: each get reads one
 * FetchDrawCommentUsecase from the stored provider and hands it to
 * DrawCommentFragmentModule.provide, which wraps it in a new DrawCommentFragmentPresenter. The
 * constructor and create only record the module and the provider. No result is cached, so repeated
 * get calls produce separate presenters, each paired with the use case returned for that call.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawCommentFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawCommentFragmentModule_ProvideFactory implements Factory<DrawCommentFragmentContract.Presenter> {
  private final DrawCommentFragmentModule module;

  private final Provider<FetchDrawCommentUsecase> fetchDrawCommentUsecaseProvider;

  public DrawCommentFragmentModule_ProvideFactory(DrawCommentFragmentModule module,
      Provider<FetchDrawCommentUsecase> fetchDrawCommentUsecaseProvider) {
    this.module = module;
    this.fetchDrawCommentUsecaseProvider = fetchDrawCommentUsecaseProvider;
  }

  @Override
  public DrawCommentFragmentContract.Presenter get() {
    // The provider is read on every call, so the use case is not shared through this factory.
    return provide(module, fetchDrawCommentUsecaseProvider.get());
  }

  public static DrawCommentFragmentModule_ProvideFactory create(DrawCommentFragmentModule module,
      Provider<FetchDrawCommentUsecase> fetchDrawCommentUsecaseProvider) {
    return new DrawCommentFragmentModule_ProvideFactory(module, fetchDrawCommentUsecaseProvider);
  }

  public static DrawCommentFragmentContract.Presenter provide(DrawCommentFragmentModule instance,
      FetchDrawCommentUsecase fetchDrawCommentUsecase) {
    // The module always constructs a presenter, so this check passes on that path, and a null
    // would surface as NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchDrawCommentUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
