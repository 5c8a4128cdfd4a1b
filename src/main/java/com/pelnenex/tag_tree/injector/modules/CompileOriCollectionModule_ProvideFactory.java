/*
 * Builds the CompileCollectionContract.Presenter on demand. get() pulls one load, one update and
 * one delete use case from the three stored providers and hands them, with the module, to the
 * static provide method. That method calls the module's provide method and rejects a null result.
 * The constructor and create set up the same state, and the static provide method can also be
 * called directly with ready-made use cases, skipping the providers.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompileCollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileOriCollectionModule_ProvideFactory
    implements Factory<CompileCollectionContract.Presenter> {
  /**
   * Module whose provide method does the actual construction; this factory only forwards arguments
   * to it.
   */
  private final CompileOriCollectionModule module;

  private final Provider<FetchCompileCollectionLoadUsecase>
      fetchCompileCollectionLoadUsecaseProvider;

  private final Provider<FetchCompileCollectionUpdateUsecase>
      fetchCompileCollectionUpdateUsecaseProvider;

  private final Provider<FetchDelCollectUsecase> fetchDelCollectUsecaseProvider;

  public CompileOriCollectionModule_ProvideFactory(
      CompileOriCollectionModule module,
      Provider<FetchCompileCollectionLoadUsecase> fetchCompileCollectionLoadUsecaseProvider,
      Provider<FetchCompileCollectionUpdateUsecase> fetchCompileCollectionUpdateUsecaseProvider,
      Provider<FetchDelCollectUsecase> fetchDelCollectUsecaseProvider) {
    this.module = module;
    this.fetchCompileCollectionLoadUsecaseProvider = fetchCompileCollectionLoadUsecaseProvider;
    this.fetchCompileCollectionUpdateUsecaseProvider = fetchCompileCollectionUpdateUsecaseProvider;
    this.fetchDelCollectUsecaseProvider = fetchDelCollectUsecaseProvider;
  }

  @Override
  public CompileCollectionContract.Presenter get() {
    // Java evaluates the arguments left to right, so the load, update and delete providers are
    // queried in that order on every call. Whether each call yields a fresh presenter depends on
    // those providers and on the module, not on this class.
    return provide(
        module,
        fetchCompileCollectionLoadUsecaseProvider.get(),
        fetchCompileCollectionUpdateUsecaseProvider.get(),
        fetchDelCollectUsecaseProvider.get());
  }

  public static CompileOriCollectionModule_ProvideFactory create(
      CompileOriCollectionModule module,
      Provider<FetchCompileCollectionLoadUsecase> fetchCompileCollectionLoadUsecaseProvider,
      Provider<FetchCompileCollectionUpdateUsecase> fetchCompileCollectionUpdateUsecaseProvider,
      Provider<FetchDelCollectUsecase> fetchDelCollectUsecaseProvider) {
    return new CompileOriCollectionModule_ProvideFactory(
        module,
        fetchCompileCollectionLoadUsecaseProvider,
        fetchCompileCollectionUpdateUsecaseProvider,
        fetchDelCollectUsecaseProvider);
  }

  public static CompileCollectionContract.Presenter provide(
      CompileOriCollectionModule instance,
      FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase,
      FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase,
      FetchDelCollectUsecase fetchDelCollectUsecase) {
    // A null from the module's provide method becomes a NullPointerException carrying this
    // message, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provide(
            fetchCompileCollectionLoadUsecase,
            fetchCompileCollectionUpdateUsecase,
            fetchDelCollectUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
