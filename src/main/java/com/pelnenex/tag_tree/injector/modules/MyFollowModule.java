/*
 * Supplies the MyFollow presenter: FetchHomeFansUsecase is built from a Repository and a Context,
 * and MyFollowPresenter is built around that usecase and returned as MyFollowContract.Presenter.
 * Neither method is scoped, so each request makes a new object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeFansUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyFollowContract;
import com.pelnenex.tag_tree.mvp.presenter.MyFollowPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFollowModule {

    @Provides
    public FetchHomeFansUsecase fetchHomeFansUsecase(Repository repository, Context ct) {
        return new FetchHomeFansUsecase(repository, ct);
    }

    @Provides
    public MyFollowContract.Presenter provide(FetchHomeFansUsecase usecase) {
        return new MyFollowPresenter(usecase);
    }
}
