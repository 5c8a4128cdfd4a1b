/*
 * Dagger module that wires GetCapPresenter: it builds a FetchGetLikeUsecase from the graph's
 * Repository and Context and passes that use case into the presenter's constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetCapContract;
import com.pelnenex.tag_tree.mvp.presenter.GetCapPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class GetCapModule {


    @Provides
    public FetchGetLikeUsecase fetchGetLikeUsecase(Repository repository, Context ct){
        return new FetchGetLikeUsecase(repository,ct);
    }


    /**
     * Receives the use case from the binding above, so that method runs first when the presenter
     * is requested.
     */
    @Provides
    public GetCapContract.Presenter provide(FetchGetLikeUsecase fetchGetLikeUsecase){
        return new GetCapPresenter(fetchGetLikeUsecase);
    }




}
