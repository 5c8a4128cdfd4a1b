/*
 * Produces DarftPublishtContract.Presenter for Dagger from DarftPublishModule. Each get() resolves
 * the FetchDarftDoneUsecase and then the FetchWorkEditUsecase from their providers. It passes both
 * to the module's provide method through the static proxy, which rejects a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDarftDoneUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.mvp.contract.DarftPublishtContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DarftPublishModule_ProvideFactory
    implements Factory<DarftPublishtContract.Presenter> {
  private final DarftPublishModule module;

  /**
   * The field name says Darft, but it supplies FetchDarftDoneUsecase, the presenter's first
   * dependency.
   */
  private final Provider<FetchDarftDoneUsecase> fetchDarftUsecaseProvider;

  private final Provider<FetchWorkEditUsecase> fetchWorkEditUsecaseProvider;

  public DarftPublishModule_ProvideFactory(
      DarftPublishModule module,
      Provider<FetchDarftDoneUsecase> fetchDarftUsecaseProvider,
      Provider<FetchWorkEditUsecase> fetchWorkEditUsecaseProvider) {
    this.module = module;
    this.fetchDarftUsecaseProvider = fetchDarftUsecaseProvider;
    this.fetchWorkEditUsecaseProvider = fetchWorkEditUsecaseProvider;
  }

  @Override
  public DarftPublishtContract.Presenter get() {
    // The done use case is resolved first and the edit use case second; this order must match the
    // provide signature.
    return provide(
        module, fetchDarftUsecaseProvider.get(), fetchWorkEditUsecaseProvider.get());
  }

  /**
   * Stores the module and providers only; no provider is called until get() runs.
   */
  public static DarftPublishModule_ProvideFactory create(
      DarftPublishModule module,
      Provider<FetchDarftDoneUsecase> fetchDarftUsecaseProvider,
      Provider<FetchWorkEditUsecase> fetchWorkEditUsecaseProvider) {
    return new DarftPublishModule_ProvideFactory(
        module, fetchDarftUsecaseProvider, fetchWorkEditUsecaseProvider);
  }

  /**
   * Proxies {@link DarftPublishModule#provide(FetchDarftDoneUsecase, FetchWorkEditUsecase)}.
   */
  public static DarftPublishtContract.Presenter provide(
      DarftPublishModule instance,
      FetchDarftDoneUsecase fetchDarftDoneUsecase,
      FetchWorkEditUsecase fetchWorkEditUsecase) {
    // A null presenter from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchDarftDoneUsecase, fetchWorkEditUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
