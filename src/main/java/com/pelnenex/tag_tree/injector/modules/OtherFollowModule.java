/*
 * Dagger module for OtherFollowContract. It builds a FetchHomeFansUsecase from the injected
 * Repository and Context and wraps it in an OtherFollowPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeFansUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherFollowContract;
import com.pelnenex.tag_tree.mvp.presenter.OtherFollowPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class OtherFollowModule {
    @Provides
    public FetchHomeFansUsecase fetchHomeFansUsecase(Repository repository, Context ct) {
        return new FetchHomeFansUsecase(repository,ct);
    }

    @Provides
    public OtherFollowContract.Presenter provide(FetchHomeFansUsecase fetchHomeFansUsecase) {
        // The use case argument comes from the binding above, so each presenter built through it
        // gets a newly constructed use case.
        return new OtherFollowPresenter(fetchHomeFansUsecase);
    }

}
