/*
 * Supplies CreateBookContract.Presenter objects. get() pulls one FetchMyBookCreateUsecase and one
 * FetchLoadCoverUsecase from its providers and hands both to the static provide. That method calls
 * CreateBookModule.provide and fails with NullPointerException and the given message if the result
 * is null. The module method builds a new CreateBookPresenter each time, so every get() gives a
 * new presenter wired to whatever use cases the providers returned on that call.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchLoadCoverUsecase;
import com.pelnenex.tag_tree.domain.FetchMyBookCreateUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateBookContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateBookModule_ProvideFactory implements Factory<CreateBookContract.Presenter> {
  private final CreateBookModule module;

  private final Provider<FetchMyBookCreateUsecase> fetchMyBookCreateUsecaseProvider;

  private final Provider<FetchLoadCoverUsecase> fetchLoadCoverUsecaseProvider;

  public CreateBookModule_ProvideFactory(
      CreateBookModule module,
      Provider<FetchMyBookCreateUsecase> fetchMyBookCreateUsecaseProvider,
      Provider<FetchLoadCoverUsecase> fetchLoadCoverUsecaseProvider) {
    this.module = module;
    this.fetchMyBookCreateUsecaseProvider = fetchMyBookCreateUsecaseProvider;
    this.fetchLoadCoverUsecaseProvider = fetchLoadCoverUsecaseProvider;
  }

  @Override
  public CreateBookContract.Presenter get() {
    // The create use case is fetched before the cover use case because Java evaluates arguments
    // left to right. Each provider is asked again on every call.
    return provide(module, fetchMyBookCreateUsecaseProvider.get(), fetchLoadCoverUsecaseProvider.get());
  }

  public static CreateBookModule_ProvideFactory create(
      CreateBookModule module,
      Provider<FetchMyBookCreateUsecase> fetchMyBookCreateUsecaseProvider,
      Provider<FetchLoadCoverUsecase> fetchLoadCoverUsecaseProvider) {
    return new CreateBookModule_ProvideFactory(module, fetchMyBookCreateUsecaseProvider, fetchLoadCoverUsecaseProvider);
  }

  public static CreateBookContract.Presenter provide(
      CreateBookModule instance,
      FetchMyBookCreateUsecase fetchMyBookCreateUsecase,
      FetchLoadCoverUsecase fetchLoadCoverUsecase) {
    return Preconditions.checkNotNull(
        instance.provide(fetchMyBookCreateUsecase, fetchLoadCoverUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
