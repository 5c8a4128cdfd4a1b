/*
 * Tells Dagger how to build a BookFollowContract.Presenter and the two use cases it needs. Each
 * use case is constructed from a Repository and a Context supplied by the graph. provide combines
 * the two use cases into a BookFollowPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookFollowContract;
import com.pelnenex.tag_tree.mvp.presenter.BookFollowPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class BookFollowModule {
    /**
     * Each call constructs a new use case, so no instance is shared between requests from this
     * method.
     */
    @Provides
    public FetchBookFollowUsecase fetchBookFollowUsecase(Repository rep, Context ct){
        return new FetchBookFollowUsecase(rep,ct);
    }

    @Provides
    public FetchStarBookUsecase fetchStarBookUsecase(Repository rep, Context ct){
        return new FetchStarBookUsecase(rep,ct);
    }

    /**
     * Dagger fills both parameters from their bindings, such as the two methods above, before this
     * method runs.
     */
    @Provides
    public BookFollowContract.Presenter provide(FetchBookFollowUsecase fetchBookFollowUsecase,
                                                FetchStarBookUsecase fetchStarBookUsecase){
        // The constructor argument order is follow use case first, then star use case.
        return new BookFollowPresenter(fetchBookFollowUsecase,fetchStarBookUsecase);
    }
}
