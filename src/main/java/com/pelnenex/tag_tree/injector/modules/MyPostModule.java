/*
 * Describes how to build the my-post screen's dependencies. FetchMyPostUsecase is made from the
 * repository and context, and the presenter method consumes that use case to create a
 * MyPostPresenter. Both methods are unscoped, so every request builds new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyPostUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyPostContract;
import com.pelnenex.tag_tree.mvp.presenter.MyPostPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class MyPostModule {

    @Provides
    public FetchMyPostUsecase fetchHomeInterestUsecase(Repository repository,
                                                       Context context
    ) {
        return new FetchMyPostUsecase(repository, context);
    }

    @Provides
    public MyPostContract.Presenter provide(FetchMyPostUsecase
                                                    MyFetchMyPostUsecase) {
        return new MyPostPresenter(MyFetchMyPostUsecase);
    }
}
