/*
 * Gives Dagger a BookSearchContract.Presenter by fetching a FetchBookSearchUsecase from its
 * provider and passing it to BookSearchModule.provide, which wraps it in a new
 * BookSearchPresenter. The static helper does the call and the null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookSearchUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookSearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookSearchModule_ProvideFactory implements Factory<BookSearchContract.Presenter> {
  private final BookSearchModule module;

  private final Provider<FetchBookSearchUsecase> fetchBookSearchUsecaseProvider;

  public BookSearchModule_ProvideFactory(BookSearchModule module,
      Provider<FetchBookSearchUsecase> fetchBookSearchUsecaseProvider) {  
    this.module = module;
    this.fetchBookSearchUsecaseProvider = fetchBookSearchUsecaseProvider;
  }

  @Override
  public BookSearchContract.Presenter get() {  
    // The use case is resolved again on each get(), so two presenters built this way do not share
    // a use case unless its provider returns the same one.
    return provide(module, fetchBookSearchUsecaseProvider.get());
  }

  public static BookSearchModule_ProvideFactory create(BookSearchModule module, Provider<FetchBookSearchUsecase> fetchBookSearchUsecaseProvider) {  
    return new BookSearchModule_ProvideFactory(module, fetchBookSearchUsecaseProvider);
  }

  public static BookSearchContract.Presenter provide(BookSearchModule instance, FetchBookSearchUsecase fetchBookSearchUsecase) {  
    // A null return from the non-@Nullable provide method fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provide(fetchBookSearchUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
