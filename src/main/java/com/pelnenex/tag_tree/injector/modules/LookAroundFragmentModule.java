/*
 * Builds the look-around screen's presenter for Dagger: a FetchLookAroundLoadUsecase is made from
 * the graph's Repository and Context, then handed to a LookAroundFragmentPresenter, which is
 * exposed only through the contract's Presenter interface.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.mvp.contract.LookAroundFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.LookAroundFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class LookAroundFragmentModule {


    /**
     * There is no scope annotation, so Dagger calls this method for every injection and each one
     * gets its own use case instance.
     */
    @Provides
    public FetchLookAroundLoadUsecase provideFetchLookAroundLoadUsecase(Repository repository, Context ct){
        return new FetchLookAroundLoadUsecase( repository, ct);
    }

    @Provides
    public LookAroundFragmentContract.Presenter provideLookAroundFragmentPresenter(FetchLookAroundLoadUsecase aroundLoadUsecase){
        return new LookAroundFragmentPresenter(aroundLoadUsecase);
    }



}
