/*
 * Gives Dagger the collection-creation Presenter. It asks the stored use-case provider for an
 * instance on each get(), passes it to CreateOriCollectionModule.provide, and checks that the
 * result is not null. Because the dependency comes through a Provider, the use case's lifetime
 * follows whatever binding backs that provider, not this factory.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateOriCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateOriCollectionModule_ProvideFactory implements Factory<CreateOriCollectionContract.Presenter> {
  /**
   * Module whose provide method wraps the use case in a presenter. Here that method builds a new
   * CreateOriCollectionPresenter on each call.
   */
  private final CreateOriCollectionModule module;

  private final Provider<FetchCreateOriCollectionUsecase> fetchCreateOriCollectionUsecaseProvider;

  public CreateOriCollectionModule_ProvideFactory(CreateOriCollectionModule module,
      Provider<FetchCreateOriCollectionUsecase> fetchCreateOriCollectionUsecaseProvider) {
    this.module = module;
    this.fetchCreateOriCollectionUsecaseProvider = fetchCreateOriCollectionUsecaseProvider;
  }

  @Override
  public CreateOriCollectionContract.Presenter get() {
    // The use case is fetched anew on every call, so two presenters get separate use cases unless
    // the provider itself caches.
    return provide(module, fetchCreateOriCollectionUsecaseProvider.get());
  }

  public static CreateOriCollectionModule_ProvideFactory create(CreateOriCollectionModule module,
      Provider<FetchCreateOriCollectionUsecase> fetchCreateOriCollectionUsecaseProvider) {
    // Does the same as the constructor, offered as a static builder.
    return new CreateOriCollectionModule_ProvideFactory(module, fetchCreateOriCollectionUsecaseProvider);
  }

  public static CreateOriCollectionContract.Presenter provide(CreateOriCollectionModule instance,
      FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provide(fetchCreateOriCollectionUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
