/*
 * Supplies the image tag presenter through Dagger. Each get() takes one create-article use case
 * and one draft-detail use case from the stored providers and hands them, with the module, to the
 * static provide. That method calls the module's provide and rejects a null result. No instance is
 * cached, so each get() calls the module again.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddImageTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageTagModule_ProvideFactory implements Factory<AddImageTagContract.Presenter> {
  private final AddImageTagModule module;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetail_v2UsecaseProvider;

  public AddImageTagModule_ProvideFactory(AddImageTagModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetail_v2UsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetail_v2UsecaseProvider = fetchDarftDetail_v2UsecaseProvider;
  }

  @Override
  public AddImageTagContract.Presenter get() {
    // The providers are read in provide's parameter order, and each call reads them again.
    return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetail_v2UsecaseProvider.get());
  }

  /**
   * Only stores the module and the two providers. Nothing is read from them until get().
   */
  public static AddImageTagModule_ProvideFactory create(AddImageTagModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetail_v2UsecaseProvider) {
    return new AddImageTagModule_ProvideFactory(module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetail_v2UsecaseProvider);
  }

  public static AddImageTagContract.Presenter provide(AddImageTagModule instance,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase) {
    // If the module's provide returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provide(fetchCreateNewArticleUsecase, fetchDarftDetail_v2Usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
