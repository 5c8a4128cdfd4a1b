/*
 * Declares bindings for the v2 more-tag-detail screen. A FetchMoreSearhDetailUsecase is built from
 * a Repository and a Context, and a MoreTagDetail_v2Presenter is built around it. Neither method
 * is scoped, so each request creates new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.MoreTagDetail_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.MoreTagDetail_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class MoreTagDetail_v2Module {

    @Provides
    public FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase(Repository repository, Context context) {
        return new FetchMoreSearhDetailUsecase(repository, context);
    }

    /**
     * The usecase argument comes from the binding above, which Dagger matches by its return type.
     */
    @Provides
    public MoreTagDetail_v2Contract.Presenter provide(FetchMoreSearhDetailUsecase usecase) {
        return new MoreTagDetail_v2Presenter(usecase);
    }
}
