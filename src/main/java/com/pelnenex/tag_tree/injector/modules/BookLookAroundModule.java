/*
 * Tells Dagger how to build a BookLookAroundContract.Presenter and the two use cases it needs.
 * Each use case is constructed from the graph's Repository and Context. provide passes the
 * square-load use case and the star use case into a new BookLookAroundPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookLookAroundContract;
import com.pelnenex.tag_tree.mvp.presenter.BookLookAroundPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class BookLookAroundModule {
    /**
     * Built with new on every request, so no instance is reused by this method.
     */
    @Provides
    public FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase(Repository rep, Context ct){
        return new FetchBookSquareLoadUsecase(rep,ct);
    }

    /**
     * The same construction as in BookFollowModule's star use case method, repeated here so that
     * this module can supply the star use case on its own.
     */
    @Provides
    public FetchStarBookUsecase fetchStarBookUsecase(Repository rep, Context ct){
        return new FetchStarBookUsecase(rep,ct);
    }

    /**
     * Dagger resolves both parameters from their bindings before calling. The order here fixes the
     * presenter's constructor order: square load, then star.
     */
    @Provides
    public BookLookAroundContract.Presenter provide(FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase,
                                                    FetchStarBookUsecase fetchStarBookUsecase){
        return new BookLookAroundPresenter(fetchBookSquareLoadUsecase,fetchStarBookUsecase);
    }
}
