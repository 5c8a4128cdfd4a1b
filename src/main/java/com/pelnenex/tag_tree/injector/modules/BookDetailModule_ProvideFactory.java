/*
 * Builds a BookDetailContract.Presenter by passing five use cases into BookDetailModule.provide.
 * The constructor stores one provider per use case. Each get() asks every provider for an instance
 * in a fixed order: detail, star, delete, delete-list, share. Those instances go to the static
 * provide helper, which calls the module and stops on a null presenter. Because get() pulls from
 * all five providers again each time, a second presenter receives use cases from a second round of
 * provider calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookShareUsecase;
import com.pelnenex.tag_tree.domain.FetchDelBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchDelBookUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookDetailModule_ProvideFactory implements Factory<BookDetailContract.Presenter> {
  private final BookDetailModule module;

  /**
   * Each provider feeds one positional parameter of the module's provide method. The field order
   * matches that parameter order.
   */
  private final Provider<FetchBookDetailUsecase> fetchBookDetailUsecaseProvider;

  private final Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider;

  private final Provider<FetchDelBookUsecase> fetchDelBookUsecaseProvider;

  private final Provider<FetchDelBookListUsecase> fetchDelBookListUsecaseProvider;

  private final Provider<FetchBookShareUsecase> fetchBookShareUsecaseProvider;

  /**
   * Every parameter has a different type, so passing the providers in the wrong order fails at
   * compile time rather than silently swapping use cases.
   */
  public BookDetailModule_ProvideFactory(BookDetailModule module,
      Provider<FetchBookDetailUsecase> fetchBookDetailUsecaseProvider,
      Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider,
      Provider<FetchDelBookUsecase> fetchDelBookUsecaseProvider,
      Provider<FetchDelBookListUsecase> fetchDelBookListUsecaseProvider,
      Provider<FetchBookShareUsecase> fetchBookShareUsecaseProvider) {
    this.module = module;
    this.fetchBookDetailUsecaseProvider = fetchBookDetailUsecaseProvider;
    this.fetchStarBookUsecaseProvider = fetchStarBookUsecaseProvider;
    this.fetchDelBookUsecaseProvider = fetchDelBookUsecaseProvider;
    this.fetchDelBookListUsecaseProvider = fetchDelBookListUsecaseProvider;
    this.fetchBookShareUsecaseProvider = fetchBookShareUsecaseProvider;
  }

  @Override
  public BookDetailContract.Presenter get() {
    // The providers are queried left to right in the order shown. If one throws, the later
    // providers are not called and no presenter is built.
    return provide(module, fetchBookDetailUsecaseProvider.get(), fetchStarBookUsecaseProvider.get(), fetchDelBookUsecaseProvider.get(), fetchDelBookListUsecaseProvider.get(), fetchBookShareUsecaseProvider.get());
  }

  /**
   * Static creation entry point that mirrors the constructor's parameter list exactly.
   */
  public static BookDetailModule_ProvideFactory create(BookDetailModule module,
      Provider<FetchBookDetailUsecase> fetchBookDetailUsecaseProvider,
      Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider,
      Provider<FetchDelBookUsecase> fetchDelBookUsecaseProvider,
      Provider<FetchDelBookListUsecase> fetchDelBookListUsecaseProvider,
      Provider<FetchBookShareUsecase> fetchBookShareUsecaseProvider) {
    return new BookDetailModule_ProvideFactory(module, fetchBookDetailUsecaseProvider, fetchStarBookUsecaseProvider, fetchDelBookUsecaseProvider, fetchDelBookListUsecaseProvider, fetchBookShareUsecaseProvider);
  }

  /**
   * Lets a caller that already holds the five use cases build the presenter without wrapping them
   * in providers. usecase1 to usecase5 map in order to detail, star, delete, delete-list and
   * share.
   */
  public static BookDetailContract.Presenter provide(BookDetailModule instance,
      FetchBookDetailUsecase usecase1, FetchStarBookUsecase usecase2,
      FetchDelBookUsecase usecase3, FetchDelBookListUsecase usecase4,
      FetchBookShareUsecase usecase5) {
    // A null presenter from the module raises NullPointerException here instead of being returned
    // to the caller.
    return Preconditions.checkNotNull(instance.provide(usecase1, usecase2, usecase3, usecase4, usecase5), "Cannot return null from a non-@Nullable @Provides method");
  }
}
