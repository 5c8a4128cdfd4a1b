/*
 * Supplies a two-step chain: fetchUnReadUsecase builds a FetchUnReadUsecase from the Repository
 * and Context, and provide wraps that use case in a new PrivateMsgPresenter exposed as
 * PrivateMsgContract.Presenter. Both methods build a fresh object on each call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.mvp.contract.PrivateMsgContract;
import com.pelnenex.tag_tree.mvp.presenter.PrivateMsgPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class PrivateMsgModule {

    @Provides
    public FetchUnReadUsecase fetchUnReadUsecase(Repository repository,Context context){
        return new FetchUnReadUsecase(repository,context);
    }

    @Provides
    public PrivateMsgContract.Presenter provide(FetchUnReadUsecase fetchUnReadUsecase){
        return new PrivateMsgPresenter(fetchUnReadUsecase);
    }
}
