/*
 * Declares how BookDetailContract.Presenter is assembled from five usecases, each built from the
 * bound Repository and Context: FetchBookDetailUsecase, FetchStarBookUsecase, FetchDelBookUsecase,
 * FetchDelBookListUsecase and FetchBookShareUsecase. It repeats the detail, star and share
 * bindings of BookCollectDetailModule and adds FetchDelBookUsecase and FetchDelBookListUsecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookShareUsecase;
import com.pelnenex.tag_tree.domain.FetchDelBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchDelBookUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookDetailContract;
import com.pelnenex.tag_tree.mvp.presenter.BookDetailPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class BookDetailModule {
    /**
     * None of these methods is scoped, so every request builds a new usecase.
     */
    @Provides
    public FetchBookDetailUsecase fetchBookDetailUsecase(Repository respository, Context ct) {
        return new FetchBookDetailUsecase(respository, ct);
    }

    @Provides
    public FetchStarBookUsecase fetchStarBookUsecase(Repository respository, Context ct) {
        return new FetchStarBookUsecase(respository, ct);
    }

    /**
     * Dagger keys this binding by its return type, FetchDelBookUsecase, so the method name
     * fetchBookDelUsecase does not affect lookup. The name does appear in the matching factory
     * class.
     */
    @Provides
    public FetchDelBookUsecase fetchBookDelUsecase(Repository respository, Context ct) {
        return new FetchDelBookUsecase(respository, ct);
    }

    @Provides
    public FetchDelBookListUsecase fetchDelBookListUsecase(Repository respository, Context ct) {
        return new FetchDelBookListUsecase(respository, ct);
    }

    @Provides
    public FetchBookShareUsecase fetchBookShareUsecase(Repository respository, Context ct) {
        return new FetchBookShareUsecase(respository, ct);
    }


    /**
     * The five arguments are passed in the order BookDetailPresenter's constructor takes them.
     * Because every parameter type is distinct, a mismatched order would fail to compile rather
     * than silently swap usecases.
     */
    @Provides
    public BookDetailContract.Presenter provide(
            FetchBookDetailUsecase fetchBookDetailUsecase,
            FetchStarBookUsecase fetchStarBookUsecase,
            FetchDelBookUsecase fetchDelBookUsecase,
            FetchDelBookListUsecase fetchDelBookListUsecase,
            FetchBookShareUsecase fetchBookShareUsecase
    ) {
        return new BookDetailPresenter(
                fetchBookDetailUsecase,
                fetchStarBookUsecase,
                fetchDelBookUsecase,
                fetchDelBookListUsecase,
                fetchBookShareUsecase
        );
    }

}
