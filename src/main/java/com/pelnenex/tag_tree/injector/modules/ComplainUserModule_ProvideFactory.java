/*
 * Supplies ComplainUserContract.Presenter objects. get() takes a FetchComplainUsecase from its
 * provider and passes it to the static provide. That method calls the module's provide and throws
 * NullPointerException with the given message if the module returns null. No result is stored, so
 * each get() returns whatever the module produces on that call.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.mvp.contract.ComplainUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainUserModule_ProvideFactory implements Factory<ComplainUserContract.Presenter> {
  private final ComplainUserModule module;

  private final Provider<FetchComplainUsecase> fetchComplainUsecaseProvider;

  public ComplainUserModule_ProvideFactory(
      ComplainUserModule module,
      Provider<FetchComplainUsecase> fetchComplainUsecaseProvider) {
    this.module = module;
    this.fetchComplainUsecaseProvider = fetchComplainUsecaseProvider;
  }

  @Override
  public ComplainUserContract.Presenter get() {
    // The use case provider is asked again on every call, so the presenter gets whatever instance
    // that provider hands out at that moment.
    return provide(module, fetchComplainUsecaseProvider.get());
  }

  public static ComplainUserModule_ProvideFactory create(
      ComplainUserModule module,
      Provider<FetchComplainUsecase> fetchComplainUsecaseProvider) {
    return new ComplainUserModule_ProvideFactory(module, fetchComplainUsecaseProvider);
  }

  public static ComplainUserContract.Presenter provide(
      ComplainUserModule instance,
      FetchComplainUsecase fetchComplainUsecase) {
    return Preconditions.checkNotNull(
        instance.provide(fetchComplainUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
