/*
 * Factory that yields the AddArticleTagContract.Presenter binding. On get() it resolves the
 * FetchCreateNewArticleUsecase provider and then the FetchDarftDetail_v2Usecase provider. It
 * passes both to AddArticleTagModule.provide, which wraps them in a new AddArticleTagPresenter.
 * Until get() runs, the factory only holds references.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddArticleTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddArticleTagModule_ProvideFactory implements Factory<AddArticleTagContract.Presenter> {
  private final AddArticleTagModule module;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetail_v2UsecaseProvider;

  public AddArticleTagModule_ProvideFactory(
      AddArticleTagModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetail_v2UsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetail_v2UsecaseProvider = fetchDarftDetail_v2UsecaseProvider;
  }

  @Override
  public AddArticleTagContract.Presenter get() {
    // Each call resolves both providers again, so a presenter built later does not reuse the use
    // cases of an earlier one unless the providers return the same instances.
    return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetail_v2UsecaseProvider.get());
  }

  public static AddArticleTagModule_ProvideFactory create(
      AddArticleTagModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetail_v2UsecaseProvider) {
    return new AddArticleTagModule_ProvideFactory(module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetail_v2UsecaseProvider);
  }

  public static AddArticleTagContract.Presenter provide(AddArticleTagModule instance,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase) {
    // Rejects a null presenter with a NullPointerException, as provide is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provide(fetchCreateNewArticleUsecase, fetchDarftDetail_v2Usecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
