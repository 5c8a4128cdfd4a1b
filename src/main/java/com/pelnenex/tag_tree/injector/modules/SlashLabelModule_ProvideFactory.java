/*
 * Produces the SlashLabelContract.Presenter from a single FetchLabelUsecase. get resolves the use
 * case from its provider and passes it to SlashLabelModule.provide through the static helper,
 * which refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.mvp.contract.SlashLabelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SlashLabelModule_ProvideFactory implements Factory<SlashLabelContract.Presenter> {
  private final SlashLabelModule module;

  private final Provider<FetchLabelUsecase> fetchLabelUsecaseProvider;

  public SlashLabelModule_ProvideFactory(SlashLabelModule module,
      Provider<FetchLabelUsecase> fetchLabelUsecaseProvider) {
    this.module = module;
    this.fetchLabelUsecaseProvider = fetchLabelUsecaseProvider;
  }

  @Override
  public SlashLabelContract.Presenter get() {
    // Each call resolves a use case from the provider and then has the module build a new
    // presenter, because nothing is cached here.
    return provide(module, fetchLabelUsecaseProvider.get());
  }

  public static SlashLabelModule_ProvideFactory create(SlashLabelModule module,
      Provider<FetchLabelUsecase> fetchLabelUsecaseProvider) {
    return new SlashLabelModule_ProvideFactory(module, fetchLabelUsecaseProvider);
  }

  public static SlashLabelContract.Presenter provide(SlashLabelModule instance,
      FetchLabelUsecase usecase) {
    return Preconditions.checkNotNull(
        instance.provide(usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
