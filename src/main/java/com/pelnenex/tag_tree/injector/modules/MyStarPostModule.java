/*
 * Describes how to build the starred-post screen's dependencies. FetchStarPostUsecase is made from
 * the repository and context, and the presenter method wraps that use case in a StarPostPresenter.
 * Neither method is scoped, so each request builds new instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarPostUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyStarPostContract;
import com.pelnenex.tag_tree.mvp.presenter.StarPostPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class MyStarPostModule {

    @Provides
    public FetchStarPostUsecase fetchStarBookUsecase(Repository repository,
                                                     Context context) {
        return new FetchStarPostUsecase(repository, context);
    }

    @Provides
    public MyStarPostContract.Presenter provide(FetchStarPostUsecase MyFetchStarPostUsecase) {
        return new StarPostPresenter(MyFetchStarPostUsecase);
    }
}
