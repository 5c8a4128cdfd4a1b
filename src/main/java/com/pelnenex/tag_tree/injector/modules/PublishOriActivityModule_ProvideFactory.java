/*
 * Assembles the PublishOriActivityContract.Presenter in two steps: it first obtains three use
 * cases from their providers, then passes them to PublishOriActivityModule's provide method. The
 * presenter therefore sits downstream of whatever use-case providers are wired in, and those
 * providers decide whether each use case is shared or built afresh. The factory keeps no state
 * beyond the module and the three providers fixed at construction.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.mvp.contract.PublishOriActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishOriActivityModule_ProvideFactory implements Factory<PublishOriActivityContract.Presenter> {
  private final PublishOriActivityModule module;

  /**
   * Supplies the draft-detail use case, which is the first argument to provide, so this provider's
   * position must match the module method's parameter order.
   */
  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

  private final Provider<FetchPublishUsecase> fetchPublishUsecaseProvider;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  public PublishOriActivityModule_ProvideFactory(PublishOriActivityModule module,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider,
      Provider<FetchPublishUsecase> fetchPublishUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider) {
    this.module = module;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
    this.fetchPublishUsecaseProvider = fetchPublishUsecaseProvider;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
  }

  @Override
  public PublishOriActivityContract.Presenter get() {
    // Each call resolves all three providers from left to right, so a single presenter request can
    // trigger construction of three use cases along with their own dependencies.
    return provide(module, fetchDarftDetailUsecaseProvider.get(), fetchPublishUsecaseProvider.get(), fetchCreateNewArticleUsecaseProvider.get());
  }

  public static PublishOriActivityModule_ProvideFactory create(PublishOriActivityModule module,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider,
      Provider<FetchPublishUsecase> fetchPublishUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider) {
    return new PublishOriActivityModule_ProvideFactory(module, fetchDarftDetailUsecaseProvider, fetchPublishUsecaseProvider, fetchCreateNewArticleUsecaseProvider);
  }

  public static PublishOriActivityContract.Presenter provide(PublishOriActivityModule instance,
      FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase,
      FetchPublishUsecase fetchPublishUsecase,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase) {
    // A null presenter from the module is rejected with a NullPointerException bearing this
    // message.
    return Preconditions.checkNotNull(instance.provide(fetchDarftDetail_v2Usecase, fetchPublishUsecase, fetchCreateNewArticleUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
