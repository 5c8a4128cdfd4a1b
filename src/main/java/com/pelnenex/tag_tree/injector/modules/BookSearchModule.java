/*
 * Tells Dagger how to build the book-search presenter: a FetchBookSearchUsecase is made from the
 * Repository and Context, and then it is wrapped in a new BookSearchPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookSearchUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookSearchContract;
import com.pelnenex.tag_tree.mvp.presenter.BookSearchPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class BookSearchModule {

    @Provides
    public FetchBookSearchUsecase fetchBookSearchUsecase(Repository repository, Context ft) {
        return new FetchBookSearchUsecase(repository, ft);
    }

    @Provides
    public BookSearchContract.Presenter provide(FetchBookSearchUsecase fetchBookSearchUsecase) {

        // No scope annotation is present, so each request gets a new presenter.
        return new BookSearchPresenter(fetchBookSearchUsecase);
    }
}
