/*
 * Supplies DrawCapFragmentContract.Presenter objects: on each get it reads one
 * FetchDrawNewestCapUsecase from the stored provider and passes it to
 * DrawCapFragmentModule.provide, which wraps it in a new DrawCapFragmentPresenter. The constructor
 * and create only record the module and the provider. Nothing is cached, so two get calls yield
 * two presenters, each with whatever use case the provider returned at that moment.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawCapFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DrawCapFragmentModule_ProvideFactory implements Factory<DrawCapFragmentContract.Presenter> {
  private final DrawCapFragmentModule module;

  private final Provider<FetchDrawNewestCapUsecase> fetchDrawNewestCapUsecaseProvider;

  public DrawCapFragmentModule_ProvideFactory(DrawCapFragmentModule module,
      Provider<FetchDrawNewestCapUsecase> fetchDrawNewestCapUsecaseProvider) {
    this.module = module;
    this.fetchDrawNewestCapUsecaseProvider = fetchDrawNewestCapUsecaseProvider;
  }

  @Override
  public DrawCapFragmentContract.Presenter get() {
    // Reads the provider on every call, so the presenter and its use case are resolved together.
    return provide(module, fetchDrawNewestCapUsecaseProvider.get());
  }

  public static DrawCapFragmentModule_ProvideFactory create(DrawCapFragmentModule module,
      Provider<FetchDrawNewestCapUsecase> fetchDrawNewestCapUsecaseProvider) {
    return new DrawCapFragmentModule_ProvideFactory(module, fetchDrawNewestCapUsecaseProvider);
  }

  public static DrawCapFragmentContract.Presenter provide(DrawCapFragmentModule instance,
      FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase) {
    // The module always constructs a presenter, so on that path this check passes, and a null
    // would raise NullPointerException.
    return Preconditions.checkNotNull(instance.provide(fetchDrawNewestCapUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
