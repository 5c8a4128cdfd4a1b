/*
 * Creates the PublishSlashActivityContract.Presenter. It collects the draft-detail, publish and
 * create-article use cases from three providers and passes them to PublishSlashActivityModule's
 * provide method, which builds a PublishSlashActivityPresenter. The presenter is tied to whichever
 * use-case providers the caller supplies through the constructor or create. The factory's only
 * state is the module and the providers fixed at construction.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.mvp.contract.PublishSlashActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishSlashActivityModule_ProvideFactory implements Factory<PublishSlashActivityContract.Presenter> {
  private final PublishSlashActivityModule module;

  /**
   * All fields are final and set once, so the factory can be asked for presenters any number of
   * times with the same wiring.
   */
  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

  private final Provider<FetchPublishUsecase> fetchPublishUsecaseProvider;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  public PublishSlashActivityModule_ProvideFactory(
      PublishSlashActivityModule module,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider,
      Provider<FetchPublishUsecase> fetchPublishUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider) {
    this.module = module;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
    this.fetchPublishUsecaseProvider = fetchPublishUsecaseProvider;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
  }

  @Override
  public PublishSlashActivityContract.Presenter get() {
    // Every call resolves all three providers afresh, so with unscoped providers each presenter
    // receives its own use cases and triggers its own Repository and Context lookups.
    return provide(module, fetchDarftDetailUsecaseProvider.get(), fetchPublishUsecaseProvider.get(), fetchCreateNewArticleUsecaseProvider.get());
  }

  public static PublishSlashActivityModule_ProvideFactory create(PublishSlashActivityModule module,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider,
      Provider<FetchPublishUsecase> fetchPublishUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider) {
    return new PublishSlashActivityModule_ProvideFactory(module, fetchDarftDetailUsecaseProvider, fetchPublishUsecaseProvider, fetchCreateNewArticleUsecaseProvider);
  }

  public static PublishSlashActivityContract.Presenter provide(
      PublishSlashActivityModule instance, FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase,
      FetchPublishUsecase fetchPublishUsecase,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase) {
    // A null presenter from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provide(fetchDarftDetail_v2Usecase, fetchPublishUsecase, fetchCreateNewArticleUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
