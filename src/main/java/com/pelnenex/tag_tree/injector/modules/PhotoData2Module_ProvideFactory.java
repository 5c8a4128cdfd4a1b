/*
 * Builds a PhotoDataContract.Presenter on request by pulling one FetchCreateNewArticleUsecase and
 * one FetchDarftDetail_v2Usecase from their providers and passing both to
 * PhotoData2Module.provide. A caller makes the factory once through create or the constructor and
 * then calls get as often as it needs. The static provide method makes the module call and the
 * null check, so the instance path and any direct static call share one code path.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.PhotoDataContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotoData2Module_ProvideFactory implements Factory<PhotoDataContract.Presenter> {
  private final PhotoData2Module module;
  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;
  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

  public PhotoData2Module_ProvideFactory(PhotoData2Module module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
  }

  @Override
  public PhotoDataContract.Presenter get() {
    // Nothing is cached here, so each get asks both providers again and calls the module again.
    // Java evaluates arguments left to right, so the article-creation provider is asked before the
    // draft-detail provider.
    return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get());
  }

  public static PhotoData2Module_ProvideFactory create(PhotoData2Module module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    return new PhotoData2Module_ProvideFactory(module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
  }

  public static PhotoDataContract.Presenter provide(PhotoData2Module instance,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get never hands null to an injection site.
    return Preconditions.checkNotNull(instance.provide(fetchCreateNewArticleUsecase, fetchDarftDetailUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
