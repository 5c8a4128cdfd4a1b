/*
 * Declares how to build the TongRen fragment's presenter and the two use cases it needs. Each
 * use-case method wraps a Repository and a Context taken from the graph. provide() joins the two
 * use cases into a TongRenFragmentPresenter. No method here carries a scope annotation, and each
 * one constructs with new, so every request returns a fresh object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.TongRenFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.TongRenFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class TongRenFragmentModule {

    public TongRenFragmentModule(){}

    @Provides
    public FetchBannerUsecase fetchBannerUsecase(Repository repository, Context context){
        return new FetchBannerUsecase(repository, context);
    }

    @Provides
    public FetchTagTreeActivityUsecase provideFetchTagTreeActivityUsecase(Repository repository, Context context) {
        return new FetchTagTreeActivityUsecase(repository, context);
    }

    /**
     * Passes the banner use case before the tag-tree use case, in the order
     * TongRenFragmentPresenter's constructor takes them.
     */
    @Provides
    public TongRenFragmentContract.Presenter provide(FetchBannerUsecase fetchBannerUsecase, FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase) {
        return new TongRenFragmentPresenter(fetchBannerUsecase, fetchTagTreeActivityUsecase);
    }
}
