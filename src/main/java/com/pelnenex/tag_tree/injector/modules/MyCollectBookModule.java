/*
 * Tells Dagger how to build the MyCollectBook presenter: both usecases are made from a Repository
 * and a Context, and the presenter is made from those two usecases. No method carries a scope
 * annotation, so each request for any of these types creates a new object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyCollectBookContract;
import com.pelnenex.tag_tree.mvp.presenter.MyCollectBookPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class MyCollectBookModule {

    @Provides
    public FetchMyCollectBookUsecase fetchMyCollectBookUsecase(Repository repo, Context ct) {
        return new FetchMyCollectBookUsecase(repo, ct);
    }
    @Provides
    public FetchStarBookUsecase fetchStarBookUsecase(Repository repo, Context ct) {
        return new FetchStarBookUsecase(repo, ct);
    }
    @Provides
    public MyCollectBookContract.Presenter provide(FetchMyCollectBookUsecase collectBookUsecase, FetchStarBookUsecase starBookUsecase) {
        return new MyCollectBookPresenter(collectBookUsecase, starBookUsecase);
    }



}
