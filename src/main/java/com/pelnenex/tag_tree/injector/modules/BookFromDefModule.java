/*
 * Tells Dagger how to build a BookFromDefContract.Presenter and its two use cases. Each use case
 * is made from the graph's Repository and Context. provide passes the detail use case and the add
 * use case, in that order, into a new BookFromDefPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddDefBookUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookFromDefContract;
import com.pelnenex.tag_tree.mvp.presenter.BookFromDefPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class BookFromDefModule {
    /**
     * Unscoped, and it constructs with new, so every request yields a separate use case.
     */
    @Provides
    public FetchBookDefDetailUsecase fetchBookDefDetailUsecase(Repository rep, Context ct){
        return new FetchBookDefDetailUsecase(rep,ct);
    }

    @Provides
    public FetchAddDefBookUsecase fetchAddDefBookUsecase(Repository rep, Context ct){
        return new FetchAddDefBookUsecase(rep,ct);
    }

    /**
     * Parameter order here decides the constructor order below: detail first, add second.
     */
    @Provides
    public BookFromDefContract.Presenter provide(FetchBookDefDetailUsecase fetchBookDefDetailUsecase,
                                                 FetchAddDefBookUsecase fetchAddDefBookUsecase){
        return new BookFromDefPresenter(fetchBookDefDetailUsecase,fetchAddDefBookUsecase);
    }
}
