/*
 * Delivers the PublishWithPhotoContract.Presenter. It collects the draft-detail, publish and
 * create-article use cases from their providers and hands them to PublishWithPhotoModule's provide
 * method, which wraps them in a PublishWithPhotoPresenter. Which use-case instances arrive depends
 * entirely on the providers passed in at construction. The module and the three providers are the
 * factory's only state and never change after construction.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.mvp.contract.PublishWithPhotoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishWithPhotoModule_ProvideFactory implements Factory<PublishWithPhotoContract.Presenter> {
  private final PublishWithPhotoModule module;

  /**
   * The provider order mirrors provide's parameters; because the three types differ, swapping two
   * providers would not compile, which keeps the wiring aligned.
   */
  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

  private final Provider<FetchPublishUsecase> fetchPublishUsecaseProvider;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  public PublishWithPhotoModule_ProvideFactory(
      PublishWithPhotoModule module,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider,
      Provider<FetchPublishUsecase> fetchPublishUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider) {
    this.module = module;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
    this.fetchPublishUsecaseProvider = fetchPublishUsecaseProvider;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
  }

  @Override
  public PublishWithPhotoContract.Presenter get() {
    // Providers are resolved left to right on each call, so one presenter request may construct
    // three use cases.
    return provide(module, fetchDarftDetailUsecaseProvider.get(), fetchPublishUsecaseProvider.get(), fetchCreateNewArticleUsecaseProvider.get());
  }

  public static PublishWithPhotoModule_ProvideFactory create(PublishWithPhotoModule module,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider,
      Provider<FetchPublishUsecase> fetchPublishUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider) {
    return new PublishWithPhotoModule_ProvideFactory(module, fetchDarftDetailUsecaseProvider, fetchPublishUsecaseProvider, fetchCreateNewArticleUsecaseProvider);
  }

  public static PublishWithPhotoContract.Presenter provide(PublishWithPhotoModule instance,
      FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase,
      FetchPublishUsecase fetchPublishUsecase,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase) {
    // A null presenter from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchDarftDetail_v2Usecase, fetchPublishUsecase, fetchCreateNewArticleUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
