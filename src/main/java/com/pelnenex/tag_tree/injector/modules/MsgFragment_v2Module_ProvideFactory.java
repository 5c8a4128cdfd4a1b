/*
 * Supplies a MsgFragment_v2Contract.Presenter by calling MsgFragment_v2Module.provide with a
 * FetchHomeMessageUsecase from the stored provider. Construction only records the module and the
 * provider. Each get call resolves the use case, builds the presenter and rejects null, so no
 * presenter is kept here.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.mvp.contract.MsgFragment_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MsgFragment_v2Module_ProvideFactory implements Factory<MsgFragment_v2Contract.Presenter> {
  private final MsgFragment_v2Module module;

  private final Provider<FetchHomeMessageUsecase> fetchHomeMessageUsecaseProvider;

  public MsgFragment_v2Module_ProvideFactory(
      MsgFragment_v2Module module,
      Provider<FetchHomeMessageUsecase> fetchHomeMessageUsecaseProvider) {
    this.module = module;
    this.fetchHomeMessageUsecaseProvider = fetchHomeMessageUsecaseProvider;
  }

  @Override
  public MsgFragment_v2Contract.Presenter get() {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.provide(fetchHomeMessageUsecaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgFragment_v2Module_ProvideFactory create(
      MsgFragment_v2Module module,
      Provider<FetchHomeMessageUsecase> fetchHomeMessageUsecaseProvider) {
    return new MsgFragment_v2Module_ProvideFactory(module, fetchHomeMessageUsecaseProvider);
  }

  /** Proxies {@link MsgFragment_v2Module#provide} */
  public static MsgFragment_v2Contract.Presenter provide(
      MsgFragment_v2Module instance, FetchHomeMessageUsecase fetchHomeMessageUsecase) {
    // Runs the same check as get, using a module and a use case supplied by the caller.
    return Preconditions.checkNotNull(
        instance.provide(fetchHomeMessageUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
