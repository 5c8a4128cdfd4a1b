/*
 * Builds the CompilePhotoDrawUploadContract.Presenter. get() obtains a create-article use case and
 * a draft-detail use case from the two providers and passes them, with the module, to the static
 * provide method. That method calls the module's provide and rejects a null result. The module's
 * provide builds a new CompilePhotoDrawUploadPresenter on every call, so each get() yields a
 * distinct presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompilePhotoDrawUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompilePhotoDrawUploadModule_ProvideFactory
    implements Factory<CompilePhotoDrawUploadContract.Presenter> {
  /**
   * Module instance fixed at construction; every get() delegates to it.
   */
  private final CompilePhotoDrawUploadModule module;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider;

  public CompilePhotoDrawUploadModule_ProvideFactory(
      CompilePhotoDrawUploadModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
  }

  @Override
  public CompilePhotoDrawUploadContract.Presenter get() {
    // The create-article provider is queried before the draft-detail provider because of
    // left-to-right argument evaluation.
    return provide(
        module,
        fetchCreateNewArticleUsecaseProvider.get(),
        fetchDarftDetailUsecaseProvider.get());
  }

  public static CompilePhotoDrawUploadModule_ProvideFactory create(
      CompilePhotoDrawUploadModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider) {
    return new CompilePhotoDrawUploadModule_ProvideFactory(
        module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
  }

  /**
   * Callable without the factory when both use cases are already at hand.
   */
  public static CompilePhotoDrawUploadContract.Presenter provide(
      CompilePhotoDrawUploadModule instance,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetailUsecase fetchDarftDetailUsecase) {
    return Preconditions.checkNotNull(
        instance.provide(fetchCreateNewArticleUsecase, fetchDarftDetailUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
