/*
 * Dagger module for draft publishing. It builds a FetchDarftDoneUsecase and a FetchWorkEditUsecase
 * from the Repository and Context bindings, then combines them into the DarftPublishtContract
 * presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDoneUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.mvp.contract.DarftPublishtContract;
import com.pelnenex.tag_tree.mvp.presenter.DarftPublishPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class DarftPublishModule {
    /**
     * The method is named fetchDarftUsecase but returns FetchDarftDoneUsecase; factory and proxy
     * code refers to it by this method name.
     */
    @Provides
    public FetchDarftDoneUsecase fetchDarftUsecase(Repository repository, Context ct){
        return new FetchDarftDoneUsecase(repository,ct);
    }
    @Provides
    public FetchWorkEditUsecase fetchWorkEditUsecase(Repository repository, Context ct){
        return new FetchWorkEditUsecase(repository,ct);

    }
    /**
     * The presenter takes the done use case first and the edit use case second.
     */
    @Provides
    public DarftPublishtContract.Presenter provide(FetchDarftDoneUsecase fetchDarftDoneUsecase,FetchWorkEditUsecase fetchWorkEditUsecase){
        return new DarftPublishPresenter(fetchDarftDoneUsecase,fetchWorkEditUsecase);
    }
}
