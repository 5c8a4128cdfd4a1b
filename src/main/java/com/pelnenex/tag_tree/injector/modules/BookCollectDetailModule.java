/*
 * Declares how BookCollectDetailContract.Presenter is assembled. FetchBookDetailUsecase,
 * FetchStarBookUsecase and FetchBookShareUsecase are each built from the bound Repository and
 * Context, then handed to a BookCollectDetailPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookShareUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookCollectDetailContract;
import com.pelnenex.tag_tree.mvp.presenter.BookCollectDetailPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class BookCollectDetailModule {
    /**
     * None of these methods carries a scope, so each injection point receives its own new usecase.
     */
    @Provides
    public FetchBookDetailUsecase fetchBookDetailUsecase(Repository respository, Context ct) {
        return new FetchBookDetailUsecase(respository, ct);
    }

    @Provides
    public FetchStarBookUsecase fetchStarBookUsecase(Repository respository, Context ct) {
        return new FetchStarBookUsecase(respository, ct);
    }


    @Provides
    public FetchBookShareUsecase fetchBookShareUsecase(Repository respository, Context ct) {
        return new FetchBookShareUsecase(respository, ct);
    }


    /**
     * Dagger resolves each parameter by type from the methods above, and the arguments stay in the
     * order BookCollectDetailPresenter's constructor expects.
     */
    @Provides
    public BookCollectDetailContract.Presenter provide(
            FetchBookDetailUsecase fetchBookDetailUsecase,
            FetchStarBookUsecase fetchStarBookUsecase,
            FetchBookShareUsecase fetchBookShareUsecase
    ) {
        return new BookCollectDetailPresenter(
                fetchBookDetailUsecase,
                fetchStarBookUsecase,
                fetchBookShareUsecase
        );
    }

}
