/*
 * Tells Dagger how to build the start-to-dialog presenter. A star use case and a book list use
 * case are each built from the injected Repository and Context, and both then go into a new
 * StartToDialogPresenter. No method has a scope annotation, and each method builds a new object
 * per call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.mvp.contract.StartToDialogContract;
import com.pelnenex.tag_tree.mvp.presenter.StartToDialogPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class StartToDialogModule {

    @Provides
    public FetchStarUsecase fetchStarUsecase(Repository repository, Context ct) {
        return new FetchStarUsecase(repository, ct);
    }

    @Provides
    public FetchBookListUsecase fetchBookListUsecase(Repository repository, Context ct) {
        return new FetchBookListUsecase(repository, ct);
    }

    @Provides
    public StartToDialogContract.Presenter provide(FetchStarUsecase fetchStarUsecase, FetchBookListUsecase fetchBookListUsecase) {
        return new StartToDialogPresenter(fetchStarUsecase,fetchBookListUsecase);
    }
}
