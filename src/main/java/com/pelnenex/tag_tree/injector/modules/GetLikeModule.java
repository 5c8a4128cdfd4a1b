/*
 * Dagger module that wires GetLikePresenter: it builds a FetchGetLikeUsecase from the graph's
 * Repository and Context and passes that use case into the presenter's constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetLikeContract;
import com.pelnenex.tag_tree.mvp.presenter.GetLikePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class GetLikeModule {


    @Provides
    public FetchGetLikeUsecase fetchGetLikeUsecase(Repository repository, Context ct){
        return new FetchGetLikeUsecase(repository,ct);
    }


    /**
     * Takes the use case from the binding above, so Dagger resolves that method first when the
     * presenter is requested.
     */
    @Provides
    public GetLikeContract.Presenter provide(FetchGetLikeUsecase fetchGetLikeUsecase){
        return new GetLikePresenter(fetchGetLikeUsecase);
    }




}
