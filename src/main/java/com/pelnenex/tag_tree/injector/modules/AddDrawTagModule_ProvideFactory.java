/*
 * Builds the AddDrawTagContract.Presenter for Dagger. The constructor stores the module plus one
 * provider per use case. get() asks each provider for an instance and hands all seven to the
 * static provide helper, which calls AddDrawTagModule.provide and rejects a null result. Because
 * get() calls every provider each time, a presenter built here holds whatever instances those
 * providers return at that moment. With the unscoped module methods, that means a new set of use
 * cases per presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchAddTopTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddTagUsecase;
import com.pelnenex.tag_tree.mvp.contract.AddDrawTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddDrawTagModule_ProvideFactory implements Factory<AddDrawTagContract.Presenter> {
  private final AddDrawTagModule module;

  /**
   * The field is named after the module method fetchAddTagUsecase although it supplies
   * FetchAddTopTagUsecase.
   */
  private final Provider<FetchAddTopTagUsecase> fetchAddTagUsecaseProvider;

  private final Provider<FetchAddBottomTagUsecase> fetchAddBottomTagUsecaseProvider;

  private final Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider;

  private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

  private final Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider;

  private final Provider<FetchDrawAddTagUsecase> fetchDrawAddTagUsecaseProvider;

  private final Provider<FetchDrawAddBottomTagUsecase> fetchDrawAddBottomTagUsecaseProvider;

  /**
   * Fields are only assigned here. No provider is invoked until get(), so creating the factory
   * builds neither use cases nor a presenter.
   */
  public AddDrawTagModule_ProvideFactory(AddDrawTagModule module,
      Provider<FetchAddTopTagUsecase> fetchAddTagUsecaseProvider,
      Provider<FetchAddBottomTagUsecase> fetchAddBottomTagUsecaseProvider,
      Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider,
      Provider<FetchDrawAddTagUsecase> fetchDrawAddTagUsecaseProvider,
      Provider<FetchDrawAddBottomTagUsecase> fetchDrawAddBottomTagUsecaseProvider) {
    this.module = module;
    this.fetchAddTagUsecaseProvider = fetchAddTagUsecaseProvider;
    this.fetchAddBottomTagUsecaseProvider = fetchAddBottomTagUsecaseProvider;
    this.fetchCheckFreeTagUsecaseProvider = fetchCheckFreeTagUsecaseProvider;
    this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
    this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
    this.fetchDrawAddTagUsecaseProvider = fetchDrawAddTagUsecaseProvider;
    this.fetchDrawAddBottomTagUsecaseProvider = fetchDrawAddBottomTagUsecaseProvider;
  }

  @Override
  public AddDrawTagContract.Presenter get() {
    // Providers are called in the module's parameter order: top tag, bottom tag, check free tag,
    // create new article, FetchDarftDetailUsecase, draw add tag, draw add bottom tag. If one of
    // them throws, no presenter is built and the use cases already obtained are dropped.
    return provide(module, fetchAddTagUsecaseProvider.get(), fetchAddBottomTagUsecaseProvider.get(), fetchCheckFreeTagUsecaseProvider.get(), fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get(), fetchDrawAddTagUsecaseProvider.get(), fetchDrawAddBottomTagUsecaseProvider.get());
  }

  /**
   * Static entry point that wraps the constructor, taking the module and the seven providers in
   * the same order.
   */
  public static AddDrawTagModule_ProvideFactory create(AddDrawTagModule module,
      Provider<FetchAddTopTagUsecase> fetchAddTagUsecaseProvider,
      Provider<FetchAddBottomTagUsecase> fetchAddBottomTagUsecaseProvider,
      Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider,
      Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider,
      Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider,
      Provider<FetchDrawAddTagUsecase> fetchDrawAddTagUsecaseProvider,
      Provider<FetchDrawAddBottomTagUsecase> fetchDrawAddBottomTagUsecaseProvider) {
    return new AddDrawTagModule_ProvideFactory(module, fetchAddTagUsecaseProvider, fetchAddBottomTagUsecaseProvider, fetchCheckFreeTagUsecaseProvider, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider, fetchDrawAddTagUsecaseProvider, fetchDrawAddBottomTagUsecaseProvider);
  }

  /**
   * Usable without a factory instance when a caller already holds the module and all seven use
   * cases. The seven parameter types all differ, so swapping two arguments fails to compile rather
   * than wiring the wrong use case.
   */
  public static AddDrawTagContract.Presenter provide(AddDrawTagModule instance,
      FetchAddTopTagUsecase fetchAddTagUsecase,
      FetchAddBottomTagUsecase fetchAddBottomTagUsecase,
      FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase,
      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
      FetchDarftDetailUsecase fetchDarftDetailUsecase,
      FetchDrawAddTagUsecase fetchDrawAddTagUsecase,
      FetchDrawAddBottomTagUsecase fetchDrawAddBottomTagUsecase) {
    // A null presenter from AddDrawTagModule.provide throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provide(fetchAddTagUsecase, fetchAddBottomTagUsecase, fetchCheckFreeTagUsecase, fetchCreateNewArticleUsecase, fetchDarftDetailUsecase, fetchDrawAddTagUsecase, fetchDrawAddBottomTagUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
