/*
 * Builds the BookLookAroundContract.Presenter for Dagger out of two use cases, one for loading the
 * book square and one for starred books. Each use case comes from its own provider, passed in
 * through create() or the constructor. When get() runs, it resolves both and passes them to the
 * module's provide method. The static provide helper makes sure that method never hands back null.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookLookAroundContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookLookAroundModule_ProvideFactory implements Factory<BookLookAroundContract.Presenter> {
  private final BookLookAroundModule module;

  private final Provider<FetchBookSquareLoadUsecase> fetchBookSquareLoadUsecaseProvider;

  private final Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider;

  public BookLookAroundModule_ProvideFactory(BookLookAroundModule module,
      Provider<FetchBookSquareLoadUsecase> fetchBookSquareLoadUsecaseProvider,
      Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider) {  
    this.module = module;
    this.fetchBookSquareLoadUsecaseProvider = fetchBookSquareLoadUsecaseProvider;
    this.fetchStarBookUsecaseProvider = fetchStarBookUsecaseProvider;
  }

  @Override
  public BookLookAroundContract.Presenter get() {  
    // The arguments are evaluated left to right, so the square-load provider is asked first; if it
    // throws, the star-book provider is never called.
    return provide(module, fetchBookSquareLoadUsecaseProvider.get(), fetchStarBookUsecaseProvider.get());
  }

  public static BookLookAroundModule_ProvideFactory create(BookLookAroundModule module, Provider<FetchBookSquareLoadUsecase> fetchBookSquareLoadUsecaseProvider, Provider<FetchStarBookUsecase> fetchStarBookUsecaseProvider) {  
    return new BookLookAroundModule_ProvideFactory(module, fetchBookSquareLoadUsecaseProvider, fetchStarBookUsecaseProvider);
  }

  public static BookLookAroundContract.Presenter provide(BookLookAroundModule instance, FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase, FetchStarBookUsecase fetchStarBookUsecase) {  
    // The module's provide method is not @Nullable, so a null result becomes a
    // NullPointerException with this message instead of reaching the view.
    return Preconditions.checkNotNull(
        instance.provide(fetchBookSquareLoadUsecase, fetchStarBookUsecase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
