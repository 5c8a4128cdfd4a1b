/*
 * Builds StartToDialogContract.Presenter objects through StartToDialogModule.provide, drawing its
 * two use cases from providers. get asks for the star use case, then the book list use case, and
 * passes both in that order to the static helper. The helper calls the module and checks the
 * result. The static create and helper let callers build the factory or invoke the module without
 * an instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.mvp.contract.StartToDialogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StartToDialogModule_ProvideFactory implements Factory<StartToDialogContract.Presenter> {
  private final StartToDialogModule module;

  private final Provider<FetchStarUsecase> fetchStarUsecaseProvider;

  private final Provider<FetchBookListUsecase> fetchBookListUsecaseProvider;

  public StartToDialogModule_ProvideFactory(StartToDialogModule module,
      Provider<FetchStarUsecase> fetchStarUsecaseProvider,
      Provider<FetchBookListUsecase> fetchBookListUsecaseProvider) {
    this.module = module;
    this.fetchStarUsecaseProvider = fetchStarUsecaseProvider;
    this.fetchBookListUsecaseProvider = fetchBookListUsecaseProvider;
  }

  @Override
  public StartToDialogContract.Presenter get() {
    // Both providers are queried again on every call, so whether the presenter receives new or
    // shared use cases depends on those providers.
    return provide(module, fetchStarUsecaseProvider.get(), fetchBookListUsecaseProvider.get());
  }

  public static StartToDialogModule_ProvideFactory create(StartToDialogModule module,
      Provider<FetchStarUsecase> fetchStarUsecaseProvider,
      Provider<FetchBookListUsecase> fetchBookListUsecaseProvider) {
    return new StartToDialogModule_ProvideFactory(module, fetchStarUsecaseProvider, fetchBookListUsecaseProvider);
  }

  public static StartToDialogContract.Presenter provide(StartToDialogModule instance,
      FetchStarUsecase fetchStarUsecase, FetchBookListUsecase fetchBookListUsecase) {
    return Preconditions.checkNotNull(instance.provide(fetchStarUsecase, fetchBookListUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
