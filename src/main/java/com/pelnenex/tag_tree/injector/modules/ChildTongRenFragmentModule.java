/*
 * Tells Dagger how to build the ChildTongRenFragment objects: two use cases, each made from the
 * Repository and Context in the graph, and a presenter made from those two use cases. None of the
 * methods is scoped, so each request yields new instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.ChildTongRenFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.ChildTongRenFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class ChildTongRenFragmentModule {


    @Provides
    public FetchBannerUsecase fetchBannerUsecase(Repository repository, Context context) {
        return new FetchBannerUsecase(repository, context);
    }

    @Provides
    public FetchTagTreeActivityUsecase provideFetchTagTreeActivityUsecase(Repository repository, Context context) {
        return new FetchTagTreeActivityUsecase(repository, context);
    }

    @Provides
    public ChildTongRenFragmentContract.Presenter provide(FetchBannerUsecase fetchBannerUsecase, FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase) {
        return new ChildTongRenFragmentPresenter(fetchBannerUsecase, fetchTagTreeActivityUsecase);
    }
}
