/*
 * Dagger module that wires GetEvaluatePresenter: it creates a FetchGetEvaluateUsecase from the
 * Repository and Context available in the graph and injects that use case into the presenter's
 * constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchGetEvaluateUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetEvaluateContract;
import com.pelnenex.tag_tree.mvp.presenter.GetEvaluatePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class GetEvaluateModule {

    @Provides
    public FetchGetEvaluateUsecase fetchGetEvaluateUsecase(Repository repository, Context ct){
        return new FetchGetEvaluateUsecase(repository,ct);
    }


    /**
     * Consumes the use case from the binding above, so Dagger resolves it before this method runs.
     */
    @Provides
    public GetEvaluateContract.Presenter provide(FetchGetEvaluateUsecase fetchGetEvaluateUsecase){
        return new GetEvaluatePresenter(fetchGetEvaluateUsecase);
    }


}
