/*
 * Dagger module that creates a FetchLabelAllUsecase from a Repository and a Context and wraps it
 * in an AllLabelPresenter, exposed as AllLabelContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelAllUsecase;
import com.pelnenex.tag_tree.mvp.contract.AllLabelContract;
import com.pelnenex.tag_tree.mvp.presenter.AllLabelPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AllLabelModule {

    @Provides
    public FetchLabelAllUsecase fetchLabelAllUsecase(Repository reporitory, Context ct)
    {
        return new FetchLabelAllUsecase(reporitory,ct);
    }

    @Provides
    public AllLabelContract.Presenter provide(FetchLabelAllUsecase usecase)
    {
        // Has no scope annotation, so each injection gets a new presenter.
        return new AllLabelPresenter(usecase);
    }
}
