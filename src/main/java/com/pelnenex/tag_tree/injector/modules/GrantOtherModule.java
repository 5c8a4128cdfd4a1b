/*
 * Wires the grant-other screen: a FetchOrderUsecase made from the Repository and Context is
 * wrapped in a new GrantOtherPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOrderUsecase;
import com.pelnenex.tag_tree.mvp.contract.GrantOtherContract;
import com.pelnenex.tag_tree.mvp.presenter.GrantOtherPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class GrantOtherModule {

    @Provides
    public FetchOrderUsecase fetchOrderUsecase(Repository repository,Context c) {
        return new FetchOrderUsecase(repository,c);
    }

    /**
     * Takes the use case produced by the method above as its input, so that use case must be
     * resolved first.
     */
    @Provides
    public GrantOtherContract.Presenter provide(FetchOrderUsecase loadUsecase) {
        return new GrantOtherPresenter(loadUsecase);
    }
}
