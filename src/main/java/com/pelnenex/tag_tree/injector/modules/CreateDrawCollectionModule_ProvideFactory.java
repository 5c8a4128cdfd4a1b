/*
 * Supplies CreateDrawCollectionContract.Presenter objects. get() takes a
 * FetchCreateOriCollectionUsecase from its provider and passes it to the static provide. That
 * method calls the module's provide and throws NullPointerException with the given message if the
 * module returns null. The module builds a new CreateDrawCollectionPresenter on each call, so
 * repeated get() calls return distinct presenters.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateDrawCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateDrawCollectionModule_ProvideFactory
    implements Factory<CreateDrawCollectionContract.Presenter> {
  private final CreateDrawCollectionModule module;

  private final Provider<FetchCreateOriCollectionUsecase> fetchCreateOriCollectionUsecaseProvider;

  public CreateDrawCollectionModule_ProvideFactory(
      CreateDrawCollectionModule module,
      Provider<FetchCreateOriCollectionUsecase> fetchCreateOriCollectionUsecaseProvider) {
    this.module = module;
    this.fetchCreateOriCollectionUsecaseProvider = fetchCreateOriCollectionUsecaseProvider;
  }

  @Override
  public CreateDrawCollectionContract.Presenter get() {
    // The use case provider is consulted on every call rather than once, so each presenter gets
    // whatever instance that provider returns at that moment.
    return provide(module, fetchCreateOriCollectionUsecaseProvider.get());
  }

  public static CreateDrawCollectionModule_ProvideFactory create(
      CreateDrawCollectionModule module,
      Provider<FetchCreateOriCollectionUsecase> fetchCreateOriCollectionUsecaseProvider) {
    return new CreateDrawCollectionModule_ProvideFactory(module, fetchCreateOriCollectionUsecaseProvider);
  }

  public static CreateDrawCollectionContract.Presenter provide(
      CreateDrawCollectionModule instance,
      FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase) {
    return Preconditions.checkNotNull(
        instance.provide(fetchCreateOriCollectionUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
