/*
 * Dagger module for the friends screen: it builds a FetchBoardUsecase from the graph's Repository
 * and Context, then passes it into a new FriendsPresenter exposed as FriendsContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBoardUsecase;
import com.pelnenex.tag_tree.mvp.contract.FriendsContract;
import com.pelnenex.tag_tree.mvp.presenter.FriendsPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class FriendsModule {


    @Provides
    public FetchBoardUsecase fetchBoardUsecase(Repository mRepository, Context ct){
        return new FetchBoardUsecase(mRepository,ct);
    }

    /**
     * Takes its argument from the binding above, so Dagger resolves fetchBoardUsecase before this
     * method runs.
     */
    @Provides
    public FriendsContract.Presenter provide(FetchBoardUsecase fetchBoardUsecase){
        return new FriendsPresenter(fetchBoardUsecase);
    }



}
