/*
 * Supplies the CreateSlashCollectionContract.Presenter binding as a Dagger Factory backed by a
 * CreateSplashCollectionModule. Each get() first pulls a FetchCreateOriCollectionUsecase from its
 * provider. It then passes that use case to the module's provide method through the static proxy
 * below, which rejects a null result, so each call returns whatever instance the module builds.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateSlashCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateSplashCollectionModule_ProvideFactory
    implements Factory<CreateSlashCollectionContract.Presenter> {
  /**
   * Module whose provide method actually builds the presenter; it is kept for the factory's whole
   * life and shared by every get() call.
   */
  private final CreateSplashCollectionModule module;

  private final Provider<FetchCreateOriCollectionUsecase>
      fetchCreateOriCollectionUsecaseProvider;

  public CreateSplashCollectionModule_ProvideFactory(
      CreateSplashCollectionModule module,
      Provider<FetchCreateOriCollectionUsecase> fetchCreateOriCollectionUsecaseProvider) {
    this.module = module;
    this.fetchCreateOriCollectionUsecaseProvider = fetchCreateOriCollectionUsecaseProvider;
  }

  @Override
  public CreateSlashCollectionContract.Presenter get() {
    // The use case is resolved from its provider before the module is called, so an exception
    // thrown by the provider surfaces before any presenter construction starts.
    return provide(
        module, fetchCreateOriCollectionUsecaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the module and provider and calls neither of
   * them.
   */
  public static CreateSplashCollectionModule_ProvideFactory create(
      CreateSplashCollectionModule module,
      Provider<FetchCreateOriCollectionUsecase> fetchCreateOriCollectionUsecaseProvider) {
    return new CreateSplashCollectionModule_ProvideFactory(
        module, fetchCreateOriCollectionUsecaseProvider);
  }

  /** Proxies {@link CreateSplashCollectionModule#provide(FetchCreateOriCollectionUsecase)}. */
  public static CreateSlashCollectionContract.Presenter provide(
      CreateSplashCollectionModule instance,
      FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase) {
    // If the module returns null, this throws a NullPointerException carrying the message below
    // instead of letting null reach the injection site.
    return Preconditions.checkNotNull(instance.provide(fetchCreateOriCollectionUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
