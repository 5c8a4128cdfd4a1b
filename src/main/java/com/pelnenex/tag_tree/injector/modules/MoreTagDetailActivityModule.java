/*
 * Declares bindings for the more-tag-detail activity. A FetchMoreSearhDetailUsecase is made from a
 * Repository and a Context, and a MoreTagDetailActivityPresenter is built around that use case.
 * With no scope annotation, each request makes fresh instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.MoreTagDetailActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.MoreTagDetailActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class MoreTagDetailActivityModule {

    @Provides
    public FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase(Repository repository, Context context) {
        return new FetchMoreSearhDetailUsecase(repository, context);
    }

    /**
     * Dagger fills the usecase parameter from the method above, because that method returns
     * FetchMoreSearhDetailUsecase.
     */
    @Provides
    public MoreTagDetailActivityContract.Presenter provide(FetchMoreSearhDetailUsecase usecase) {
        return new MoreTagDetailActivityPresenter(usecase);
    }
}
