/*
 * Dagger module that builds the FetchUpdateAdavertisingUsecase from a Repository and a Context,
 * then hands that usecase to a new Advertising_v2Presenter exposed as the
 * Advertising_v2Contract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUpdateAdavertisingUsecase;
import com.pelnenex.tag_tree.mvp.contract.Advertising_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.Advertising_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class Advertising_v2Module {

    @Provides
    public FetchUpdateAdavertisingUsecase fetchUpdateAdavertisingUsecase(Repository repository, Context ct)
    {
        return new FetchUpdateAdavertisingUsecase(repository,ct);
    }

    @Provides
    public Advertising_v2Contract.Presenter provide(FetchUpdateAdavertisingUsecase fetchUpdateAdavertisingUsecase)
    {
        // Unscoped, so each request yields a new presenter and usecase.
        return new Advertising_v2Presenter(fetchUpdateAdavertisingUsecase);
    }
}
