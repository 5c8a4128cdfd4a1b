/*
 * Describes how to build the post-leaving screen's use case and presenter. The use case is made
 * from the repository and context. The presenter method takes that use case as its argument, so
 * resolving the presenter first resolves the use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyPostLeavingUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyPostLeavingContract;
import com.pelnenex.tag_tree.mvp.presenter.MyPostLeavingPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class MyPostLeavingModule {

    /**
     * This method has no scope annotation and calls new, so each request creates a fresh
     * FetchMyPostLeavingUsecase.
     */
    @Provides
    public FetchMyPostLeavingUsecase fetchHomeInterestUsecase(Repository repository,
                                                              Context context
    ) {
        return new FetchMyPostLeavingUsecase(repository, context);
    }

    @Provides
    public MyPostLeavingContract.Presenter provide(FetchMyPostLeavingUsecase
                                                           MyFetchMyPostLeavingUsecase) {
        return new MyPostLeavingPresenter(MyFetchMyPostLeavingUsecase);
    }
}
