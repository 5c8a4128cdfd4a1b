/*
 * Supplies the image summary presenter through Dagger. Each get() takes one create-article use
 * case and one draft-detail use case from the stored providers and passes them, with the module,
 * to the static provide. That method calls the module's provide and rejects a null result. The
 * factory keeps no state beyond its constructor arguments, so repeated get() calls build the
 * presenter again.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddImageSummary_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageSummary_v2Module_ProvideFactory implements Factory<AddImageSummary_v2Contract.Presenter> {
  private final AddImageSummary_v2Module module;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

  public AddImageSummary_v2Module_ProvideFactory(AddImageSummary_v2Module module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
  }

  @Override
  public AddImageSummary_v2Contract.Presenter get() {
    // The providers are read in provide's parameter order. Whether the two use cases are shared or
    // new depends on those providers.
    return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get());
  }

  /**
   * Only stores the module and the providers. No use case is built until get().
   */
  public static AddImageSummary_v2Module_ProvideFactory create(AddImageSummary_v2Module module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
    return new AddImageSummary_v2Module_ProvideFactory(module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
  }

  public static AddImageSummary_v2Contract.Presenter provide(
      AddImageSummary_v2Module instance, FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
    // If the module's provide returns null, checkNotNull throws a NullPointerException with this
    // message. Otherwise the presenter is passed through unchanged.
    return Preconditions.checkNotNull(instance.provide(fetchCreateNewArticleUsecase, fetchDarftDetailUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
