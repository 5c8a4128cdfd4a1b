/*
 * Supplies a CompileDrawCollectionContract.Presenter by combining three usecases from their
 * providers: a FetchCompileCollectionLoadUsecase, a FetchCompileCollectionUpdateUsecase and a
 * FetchDelCollectUsecase. All four dependencies are fixed at construction. On each get call they
 * are resolved in load, update, delete order and passed to the static provide. That method calls
 * CompileDrawCollectionModule.provide and rejects a null presenter. Because the factory keeps no
 * result, two get calls return two presenters whenever the module builds a new one per call, as
 * the module shown here does.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompileDrawCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileDrawCollectionModule_ProvideFactory implements Factory<CompileDrawCollectionContract.Presenter> {
  private final CompileDrawCollectionModule module;

  private final Provider<FetchCompileCollectionLoadUsecase> fetchCompileCollectionLoadUsecaseProvider;

  private final Provider<FetchCompileCollectionUpdateUsecase> fetchCompileCollectionUpdateUsecaseProvider;

  private final Provider<FetchDelCollectUsecase> fetchDelCollectUsecaseProvider;

  public CompileDrawCollectionModule_ProvideFactory(CompileDrawCollectionModule module,
      Provider<FetchCompileCollectionLoadUsecase> fetchCompileCollectionLoadUsecaseProvider,
      Provider<FetchCompileCollectionUpdateUsecase> fetchCompileCollectionUpdateUsecaseProvider,
      Provider<FetchDelCollectUsecase> fetchDelCollectUsecaseProvider) {
    this.module = module;
    this.fetchCompileCollectionLoadUsecaseProvider = fetchCompileCollectionLoadUsecaseProvider;
    this.fetchCompileCollectionUpdateUsecaseProvider = fetchCompileCollectionUpdateUsecaseProvider;
    this.fetchDelCollectUsecaseProvider = fetchDelCollectUsecaseProvider;
  }

  @Override
  public CompileDrawCollectionContract.Presenter get() {
    // Every get resolves all three usecase providers first, so each new presenter receives
    // usecases built for that call unless the providers are scoped.
    return provide(module, fetchCompileCollectionLoadUsecaseProvider.get(), fetchCompileCollectionUpdateUsecaseProvider.get(), fetchDelCollectUsecaseProvider.get());
  }

  public static CompileDrawCollectionModule_ProvideFactory create(
      CompileDrawCollectionModule module,
      Provider<FetchCompileCollectionLoadUsecase> fetchCompileCollectionLoadUsecaseProvider,
      Provider<FetchCompileCollectionUpdateUsecase> fetchCompileCollectionUpdateUsecaseProvider,
      Provider<FetchDelCollectUsecase> fetchDelCollectUsecaseProvider) {
    // Static equivalent of the constructor, with the arguments in the same order.
    return new CompileDrawCollectionModule_ProvideFactory(module, fetchCompileCollectionLoadUsecaseProvider, fetchCompileCollectionUpdateUsecaseProvider, fetchDelCollectUsecaseProvider);
  }

  public static CompileDrawCollectionContract.Presenter provide(CompileDrawCollectionModule instance,
      FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase,
      FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase,
      FetchDelCollectUsecase fetchDelCollectUsecase) {
    // The usecases reach the module in its parameter order, and a null return fails with the
    // message instead of handing out no presenter.
    return Preconditions.checkNotNull(instance.provide(fetchCompileCollectionLoadUsecase, fetchCompileCollectionUpdateUsecase, fetchDelCollectUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
