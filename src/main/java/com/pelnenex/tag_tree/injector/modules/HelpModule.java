/*
 * Wires the help screen: a FetchHelpUsecase built from the Repository and Context is passed into a
 * new HelpPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHelpUsecase;
import com.pelnenex.tag_tree.mvp.contract.HelpContract;
import com.pelnenex.tag_tree.mvp.presenter.HelpPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class HelpModule {

    /**
     * No scope annotation is present, and each call constructs a new use case.
     */
    @Provides
    public FetchHelpUsecase fetchHelpUsecase(Repository repository, Context c) {

        return new FetchHelpUsecase(repository, c);
    }

    @Provides
    public HelpContract.Presenter provide(FetchHelpUsecase loadUsecase) {

        return new HelpPresenter(loadUsecase);
    }
}
