/*
 * Supplies a CreateNewArticleContract.Presenter to Dagger by taking one value from each of four
 * use-case providers and handing them to CreateNewArticleModule.provide. The constructor, or
 * create, only stores the module and the providers. Nothing is fetched until get() runs, so every
 * get() asks all four providers again. The static provide method holds the actual module call and
 * the null check, so it can also be called without a factory instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateNewArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateNewArticleModule_ProvideFactory implements Factory<CreateNewArticleContract.Presenter> {
  /**
   * Module whose provide method builds the presenter. It is kept for the factory's lifetime and
   * passed to the static provide on each get().
   */
  private final CreateNewArticleModule module;

  /**
   * Kept as providers rather than values so that each get() pulls current instances instead of
   * ones captured when the factory was built.
   */
  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchCollectListUsecase> fetchCollectListUsecaseProvider;

  private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetail_v2UsecaseProvider;

  private final Provider<FetchPublishUsecase> fetchPublishUsecaseProvider;

  public CreateNewArticleModule_ProvideFactory(CreateNewArticleModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchCollectListUsecase> fetchCollectListUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetail_v2UsecaseProvider,
      Provider<FetchPublishUsecase> fetchPublishUsecaseProvider) {
    this.module = module;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchCollectListUsecaseProvider = fetchCollectListUsecaseProvider;
    this.fetchDarftDetail_v2UsecaseProvider = fetchDarftDetail_v2UsecaseProvider;
    this.fetchPublishUsecaseProvider = fetchPublishUsecaseProvider;
  }

  @Override
  public CreateNewArticleContract.Presenter get() {
    // Java evaluates the provider calls left to right, so the use cases are obtained in parameter
    // order. An exception from any provider ends get() before the module is reached.
    return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchCollectListUsecaseProvider.get(), fetchDarftDetail_v2UsecaseProvider.get(), fetchPublishUsecaseProvider.get());
  }

  public static CreateNewArticleModule_ProvideFactory create(CreateNewArticleModule module,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchCollectListUsecase> fetchCollectListUsecaseProvider,
      Provider<FetchDarftDetail_v2Usecase> fetchDarftDetail_v2UsecaseProvider,
      Provider<FetchPublishUsecase> fetchPublishUsecaseProvider) {
    // Does the same as the constructor, as a static entry point for building the factory.
    return new CreateNewArticleModule_ProvideFactory(module, fetchCreateNewArticleUsecaseProvider, fetchCollectListUsecaseProvider, fetchDarftDetail_v2UsecaseProvider, fetchPublishUsecaseProvider);
  }

  public static CreateNewArticleContract.Presenter provide(CreateNewArticleModule instance,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchCollectListUsecase fetchCollectListUsecase,
      FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase,
      FetchPublishUsecase fetchPublishUsecase) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands null to an injection site.
    return Preconditions.checkNotNull(instance.provide(fetchCreateNewArticleUsecase, fetchCollectListUsecase, fetchDarftDetail_v2Usecase, fetchPublishUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
