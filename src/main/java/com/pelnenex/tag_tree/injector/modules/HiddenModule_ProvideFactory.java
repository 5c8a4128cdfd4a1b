/*
 * Builds the HiddenContract.Presenter for Dagger from four use cases: tag load, user load,
 * hidden-do and hidden-cancel. Each use case comes from its own provider. The presenter is only
 * assembled after all four have been resolved, and the whole set is passed to
 * HiddenModule.provide, whose result must not be null. The FetchLoadTagUsecase provider is stored
 * under the name fetchHiddenLoadUsecaseProvider, while the static provide method names the same
 * value fetchLoadTagUsecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchHiddenCancelUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadTagUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.HiddenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HiddenModule_ProvideFactory implements Factory<HiddenContract.Presenter> {
  private final HiddenModule module;

  /**
   * Holds the FetchLoadTagUsecase provider despite its name. It feeds the first argument of
   * module.provide.
   */
  private final Provider<FetchLoadTagUsecase> fetchHiddenLoadUsecaseProvider;

  private final Provider<FetchLoadUserUsecase> fetchLoadUserUsecaseProvider;

  private final Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider;

  private final Provider<FetchHiddenCancelUsecase> fetchHiddenCancelUsecaseProvider;

  public HiddenModule_ProvideFactory(
      HiddenModule module,
      Provider<FetchLoadTagUsecase> fetchHiddenLoadUsecaseProvider,
      Provider<FetchLoadUserUsecase> fetchLoadUserUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider,
      Provider<FetchHiddenCancelUsecase> fetchHiddenCancelUsecaseProvider) {
    this.module = module;
    this.fetchHiddenLoadUsecaseProvider = fetchHiddenLoadUsecaseProvider;
    this.fetchLoadUserUsecaseProvider = fetchLoadUserUsecaseProvider;
    this.fetchHiddenDoUsecaseProvider = fetchHiddenDoUsecaseProvider;
    this.fetchHiddenCancelUsecaseProvider = fetchHiddenCancelUsecaseProvider;
  }

  @Override
  public HiddenContract.Presenter get() {
    // All four providers are called left to right on every get(), so each call can trigger the
    // construction of every use case behind them before the presenter is built. The argument order
    // must match the parameter order of provide, because each slot has a distinct type.
    return provide(
        module,
        fetchHiddenLoadUsecaseProvider.get(),
        fetchLoadUserUsecaseProvider.get(),
        fetchHiddenDoUsecaseProvider.get(),
        fetchHiddenCancelUsecaseProvider.get());
  }

  public static HiddenModule_ProvideFactory create(
      HiddenModule module,
      Provider<FetchLoadTagUsecase> fetchHiddenLoadUsecaseProvider,
      Provider<FetchLoadUserUsecase> fetchLoadUserUsecaseProvider,
      Provider<FetchHiddenDoUsecase> fetchHiddenDoUsecaseProvider,
      Provider<FetchHiddenCancelUsecase> fetchHiddenCancelUsecaseProvider) {
    return new HiddenModule_ProvideFactory(module, fetchHiddenLoadUsecaseProvider, fetchLoadUserUsecaseProvider, fetchHiddenDoUsecaseProvider, fetchHiddenCancelUsecaseProvider);
  }

  public static HiddenContract.Presenter provide(
      HiddenModule module,
      FetchLoadTagUsecase fetchLoadTagUsecase,
      FetchLoadUserUsecase fetchLoadUserUsecase,
      FetchHiddenDoUsecase fetchHiddenDoUsecase,
      FetchHiddenCancelUsecase fetchHiddenCancelUsecase) {
    // The use cases go to the module in the same order they arrive: tag, user, do, cancel. A null
    // presenter makes Preconditions throw a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provide(
            fetchLoadTagUsecase,
            fetchLoadUserUsecase,
            fetchHiddenDoUsecase,
            fetchHiddenCancelUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
