/*
 * Produces DarftFragmentContract.Presenter for Dagger from DarftFragmentModule. Each get()
 * resolves the FetchDarftUsecase and the FetchDelDarftUsecase from their providers, in that order,
 * and passes them to the module's provide method through the static proxy. The proxy rejects a
 * null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDarftUsecase;
import com.pelnenex.tag_tree.domain.FetchDelDarftUsecase;
import com.pelnenex.tag_tree.mvp.contract.DarftFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DarftFragmentModule_ProvideFactory
    implements Factory<DarftFragmentContract.Presenter> {
  private final DarftFragmentModule module;

  /**
   * Provider for the presenter's first constructor dependency; it is queried on each get() call.
   */
  private final Provider<FetchDarftUsecase> fetchDarftUsecaseProvider;

  private final Provider<FetchDelDarftUsecase> fetchDelDarftUsecaseProvider;

  public DarftFragmentModule_ProvideFactory(
      DarftFragmentModule module,
      Provider<FetchDarftUsecase> fetchDarftUsecaseProvider,
      Provider<FetchDelDarftUsecase> fetchDelDarftUsecaseProvider) {
    this.module = module;
    this.fetchDarftUsecaseProvider = fetchDarftUsecaseProvider;
    this.fetchDelDarftUsecaseProvider = fetchDelDarftUsecaseProvider;
  }

  @Override
  public DarftFragmentContract.Presenter get() {
    // The fetch use case is resolved before the delete use case; the arguments must stay in this
    // order to match the provide signature.
    return provide(
        module, fetchDarftUsecaseProvider.get(), fetchDelDarftUsecaseProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public static DarftFragmentModule_ProvideFactory create(
      DarftFragmentModule module,
      Provider<FetchDarftUsecase> fetchDarftUsecaseProvider,
      Provider<FetchDelDarftUsecase> fetchDelDarftUsecaseProvider) {
    return new DarftFragmentModule_ProvideFactory(
        module, fetchDarftUsecaseProvider, fetchDelDarftUsecaseProvider);
  }

  /**
   * Proxies {@link DarftFragmentModule#provide(FetchDarftUsecase, FetchDelDarftUsecase)}.
   */
  public static DarftFragmentContract.Presenter provide(
      DarftFragmentModule instance,
      FetchDarftUsecase fetchDarftUsecase,
      FetchDelDarftUsecase fetchDelDarftUsecase) {
    // A null presenter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchDarftUsecase, fetchDelDarftUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
