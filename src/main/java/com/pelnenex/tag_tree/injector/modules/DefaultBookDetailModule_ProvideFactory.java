/*
 * Builds a DefaultBookDetailContract.Presenter from four use cases: on each get it pulls one
 * FetchBookDefDetailUsecase, FetchDelBookUsecase, FetchMoveBookUsecase and
 * FetchMyCreateLoadUsecase from its providers and hands all four to
 * DefaultBookDetailModule.provide. The providers match the types made by the four use-case
 * factories in this package, so one get here can set off a get on each of those, and each of them
 * in turn reads a repository and a context. The static provide helper adds the non-null check that
 * get depends on.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchDelBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMoveBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.mvp.contract.DefaultBookDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultBookDetailModule_ProvideFactory implements Factory<DefaultBookDetailContract.Presenter> {
  private final DefaultBookDetailModule module;

  private final Provider<FetchBookDefDetailUsecase> fetchBookDefDetailUsecaseProvider;

  private final Provider<FetchDelBookUsecase> fetchBookDelUsecaseProvider;

  private final Provider<FetchMoveBookUsecase> fetchMoveBookUsecaseProvider;

  private final Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider;

  /**
   * Only stores the module and the four providers; no use case is created until get is called.
   */
  public DefaultBookDetailModule_ProvideFactory(DefaultBookDetailModule module,
      Provider<FetchBookDefDetailUsecase> fetchBookDefDetailUsecaseProvider,
      Provider<FetchDelBookUsecase> fetchBookDelUsecaseProvider,
      Provider<FetchMoveBookUsecase> fetchMoveBookUsecaseProvider,
      Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider) {
    this.module = module;
    this.fetchBookDefDetailUsecaseProvider = fetchBookDefDetailUsecaseProvider;
    this.fetchBookDelUsecaseProvider = fetchBookDelUsecaseProvider;
    this.fetchMoveBookUsecaseProvider = fetchMoveBookUsecaseProvider;
    this.fetchMyCreateLoadUsecaseProvider = fetchMyCreateLoadUsecaseProvider;
  }

  @Override
  public DefaultBookDetailContract.Presenter get() {
    // Each call resolves all four dependencies again, left to right: detail, delete, move, then
    // my-create-load. If one provider throws, the providers after it are not called and no
    // presenter is built.
    return provide(module, fetchBookDefDetailUsecaseProvider.get(), fetchBookDelUsecaseProvider.get(), fetchMoveBookUsecaseProvider.get(), fetchMyCreateLoadUsecaseProvider.get());
  }

  /**
   * Equivalent to the constructor and taking the same arguments in the same order.
   */
  public static DefaultBookDetailModule_ProvideFactory create(DefaultBookDetailModule module,
      Provider<FetchBookDefDetailUsecase> fetchBookDefDetailUsecaseProvider,
      Provider<FetchDelBookUsecase> fetchBookDelUsecaseProvider,
      Provider<FetchMoveBookUsecase> fetchMoveBookUsecaseProvider,
      Provider<FetchMyCreateLoadUsecase> fetchMyCreateLoadUsecaseProvider) {
    return new DefaultBookDetailModule_ProvideFactory(module, fetchBookDefDetailUsecaseProvider, fetchBookDelUsecaseProvider, fetchMoveBookUsecaseProvider, fetchMyCreateLoadUsecaseProvider);
  }

  public static DefaultBookDetailContract.Presenter provide(DefaultBookDetailModule instance,
      FetchBookDefDetailUsecase fetchBookDefDetailUsecase,
      FetchDelBookUsecase fetchBookDelUsecase, FetchMoveBookUsecase fetchMoveBookUsecase,
      FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase) {
    // The four use cases are passed to the module in the same order they were resolved. A null
    // presenter from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchBookDefDetailUsecase, fetchBookDelUsecase, fetchMoveBookUsecase, fetchMyCreateLoadUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
