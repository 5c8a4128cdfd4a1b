/*
 * Makes a PhotoUploadContract.Presenter on request from four usecase providers: article creation,
 * draft detail, collect list and publish. get reads one value from each provider and passes them,
 * with the stored PhotoUploadModule, to the static provide method. That method calls
 * PhotoUploadModule.provide and rejects a null result. The four providers are supplied by the
 * caller of create or the constructor, so where each usecase comes from is decided outside this
 * class.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.mvp.contract.PhotoUploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoUploadModule_ProvideFactory implements Factory<PhotoUploadContract.Presenter> {
  /**
   * Receives the final provide call. The four fields below only supply its arguments.
   */
  private final PhotoUploadModule module;
  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;
  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;
  private final Provider<FetchCollectListUsecase> fetchCollectListUsecaseProvider;
  private final Provider<FetchPublishUsecase> fetchPublishUsecaseProvider;

  public PhotoUploadModule_ProvideFactory(PhotoUploadModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider,
      Provider<FetchCollectListUsecase> fetchCollectListUsecaseProvider,
      Provider<FetchPublishUsecase> fetchPublishUsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
    this.fetchCollectListUsecaseProvider = fetchCollectListUsecaseProvider;
    this.fetchPublishUsecaseProvider = fetchPublishUsecaseProvider;
  }

  @Override
  public PhotoUploadContract.Presenter get() {
    // The four providers are read in argument order on every call, and none of the results is
    // kept. Through PhotoUploadModule.provide, each get therefore constructs a new
    // PhotoUploadPresenter with its own set of usecases.
    return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get(),
        fetchCollectListUsecaseProvider.get(), fetchPublishUsecaseProvider.get());
  }

  public static PhotoUploadModule_ProvideFactory create(PhotoUploadModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider,
      Provider<FetchCollectListUsecase> fetchCollectListUsecaseProvider,
      Provider<FetchPublishUsecase> fetchPublishUsecaseProvider) {
    // The providers are stored as given and are not read here, so creating the factory does not
    // yet build any usecase.
    return new PhotoUploadModule_ProvideFactory(
        module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider, fetchCollectListUsecaseProvider, fetchPublishUsecaseProvider);
  }

  public static PhotoUploadContract.Presenter provide(PhotoUploadModule instance,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetail_v2Usecase fetchDarftDetailUsecase,
      FetchCollectListUsecase fetchCollectListUsecase,
      FetchPublishUsecase fetchPublishUsecase) {
    // The module's provide result is checked before it is returned. A null causes a
    // NullPointerException with this message and never reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provide(fetchCreateNewArticleUsecase, fetchDarftDetailUsecase, fetchCollectListUsecase, fetchPublishUsecase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
