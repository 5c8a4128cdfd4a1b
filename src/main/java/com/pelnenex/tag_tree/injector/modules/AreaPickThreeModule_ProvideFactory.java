/*
 * Turns a FetchAreaUsecase provider into AreaPickThreeContract.Presenter values by passing each
 * use case to AreaPickThreeModule.provide. The module and the provider are kept as fields, and
 * they are used only inside get() and the static provide.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.mvp.contract.AreaPickThreeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaPickThreeModule_ProvideFactory
    implements Factory<AreaPickThreeContract.Presenter> {
  private final AreaPickThreeModule module;

  private final Provider<FetchAreaUsecase> fetchAreaUsecaseProvider;

  public AreaPickThreeModule_ProvideFactory(
      AreaPickThreeModule module, Provider<FetchAreaUsecase> fetchAreaUsecaseProvider) {
    this.module = module;
    this.fetchAreaUsecaseProvider = fetchAreaUsecaseProvider;
  }

  @Override
  public AreaPickThreeContract.Presenter get() {
    // Takes a use case from the provider first, then builds the presenter, giving a new pair per
    // call.
    return provide(module, fetchAreaUsecaseProvider.get());
  }

  public static AreaPickThreeModule_ProvideFactory create(
      AreaPickThreeModule module, Provider<FetchAreaUsecase> fetchAreaUsecaseProvider) {
    return new AreaPickThreeModule_ProvideFactory(module, fetchAreaUsecaseProvider);
  }

  public static AreaPickThreeContract.Presenter provide(
      AreaPickThreeModule instance, FetchAreaUsecase usecase) {
    // A null from the module stops here with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        instance.provide(usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
