/*
 * Builds the CompilePhotoUploadContract.Presenter. get() takes a create-article use case and a
 * draft-detail use case from the two stored providers and forwards them, with the module, to the
 * static provide method. That method calls the module's provide, which constructs a new
 * CompilePhotoUploadPresenter, and turns a null result into a NullPointerException. As a result,
 * every get() hands back a distinct, non-null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompilePhotoUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompilePhotoUploadModule_ProvideFactory
    implements Factory<CompilePhotoUploadContract.Presenter> {
  /**
   * Module that does the construction; it must be non-null, since the static provide calls a
   * method on it.
   */
  private final CompilePhotoUploadModule module;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider;

  public CompilePhotoUploadModule_ProvideFactory(
      CompilePhotoUploadModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
  }

  @Override
  public CompilePhotoUploadContract.Presenter get() {
    // Queries the create-article provider first, then the draft-detail provider, per left-to-right
    // argument evaluation.
    return provide(
        module,
        fetchCreateNewArticleUsecaseProvider.get(),
        fetchDarftDetailUsecaseProvider.get());
  }

  public static CompilePhotoUploadModule_ProvideFactory create(
      CompilePhotoUploadModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider) {
    return new CompilePhotoUploadModule_ProvideFactory(
        module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
  }

  /**
   * Lets callers that already hold both use cases obtain a presenter without providers.
   */
  public static CompilePhotoUploadContract.Presenter provide(
      CompilePhotoUploadModule instance,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetailUsecase fetchDarftDetailUsecase) {
    return Preconditions.checkNotNull(
        instance.provide(fetchCreateNewArticleUsecase, fetchDarftDetailUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
