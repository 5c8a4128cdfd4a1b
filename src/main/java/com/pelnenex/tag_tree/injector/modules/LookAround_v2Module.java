/*
 * Builds the second look-around screen's presenter for Dagger: FetchLookAroundLoadUsecase is made
 * from Repository and Context the same way LookAroundFragmentModule does it, then wrapped in a
 * LookAround_v2Presenter exposed as LookAround_v2Contract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.mvp.contract.LookAround_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.LookAround_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class LookAround_v2Module {

    @Provides
    public FetchLookAroundLoadUsecase provideFetchLookAroundLoadUsecase(Repository repository, Context ct){
        return new FetchLookAroundLoadUsecase( repository, ct);
    }

    /**
     * The method name matches the first module's, but the type bound here is the v2 contract.
     */
    @Provides
    public LookAround_v2Contract.Presenter provideLookAroundFragmentPresenter(FetchLookAroundLoadUsecase aroundLoadUsecase){
        return new LookAround_v2Presenter(aroundLoadUsecase);
    }

}
