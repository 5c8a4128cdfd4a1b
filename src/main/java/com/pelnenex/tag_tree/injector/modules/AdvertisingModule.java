/*
 * Dagger module that builds an AdvertisingPresenter. It wraps the bound Repository and Context in
 * a FetchUpdateAdavertisingUsecase and passes that single use case to the presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUpdateAdavertisingUsecase;
import com.pelnenex.tag_tree.mvp.contract.AdvertisingContract;
import com.pelnenex.tag_tree.mvp.presenter.AdvertisingPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AdvertisingModule {
    /**
     * Unscoped, so each request builds a new use case around the same Repository and Context.
     */
    @Provides
    public FetchUpdateAdavertisingUsecase fetchUpdateAdavertisingUsecase(Repository respository, Context context) {
        return new FetchUpdateAdavertisingUsecase(respository, context);
    }


    @Provides
    public AdvertisingContract.Presenter provide(FetchUpdateAdavertisingUsecase fetchUpdateAdavertisingUsecase) {
        return new AdvertisingPresenter(fetchUpdateAdavertisingUsecase);
    }
}
