/*
 * Dagger module that wires GetCollectPresenter: it creates a FetchGetCollectUsecase from the
 * Repository and Context in the graph and injects it into the presenter's constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetCollectContract;
import com.pelnenex.tag_tree.mvp.presenter.GetCollectPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class GetCollectModule {


    @Provides
    public FetchGetCollectUsecase fetchGetCollectUsecase(Repository repository, Context ct){
        return new FetchGetCollectUsecase(repository,ct);
    }


    /**
     * Depends on the use case binding above, which Dagger resolves before calling this method.
     */
    @Provides
    public GetCollectContract.Presenter provide(FetchGetCollectUsecase fetchGetCollectUsecase){
        return new GetCollectPresenter(fetchGetCollectUsecase);
    }


}
