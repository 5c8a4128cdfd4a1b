/*
 * Binds a FetchFollowUpdateUsecase made from the Repository and Context, and provide hands it to a
 * new FollowUpdatePresenter. Repository and Context must come from the component that installs
 * this module.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.FollowUpdateContract;
import com.pelnenex.tag_tree.mvp.presenter.FollowUpdatePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class FollowUpdateModule {

    @Provides
    public FetchFollowUpdateUsecase fetchFollowUpdateUsecase(Repository repository, Context ct) {
        return new FetchFollowUpdateUsecase(repository, ct);
    }

    @Provides
    public FollowUpdateContract.Presenter provide(FetchFollowUpdateUsecase fetchFollowUpdateUsecase) {
        return new FollowUpdatePresenter(fetchFollowUpdateUsecase);
    }

}
