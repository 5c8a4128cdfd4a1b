/*
 * Declares two Dagger bindings: a FetchNovelUsecase built from a Repository and a Context, and a
 * RiBaoNovelFragmentContract.Presenter that wraps that use case in a RiBaoNovelFragmentPresenter.
 * Both methods call new and carry no scope annotation, so each request returns a new object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNovelUsecase;
import com.pelnenex.tag_tree.mvp.contract.RiBaoNovelFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.RiBaoNovelFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class RiBaoNovelModule {

    @Provides
    public FetchNovelUsecase fetchNovelUsecase(Repository repository, Context ct) {
        return new FetchNovelUsecase(repository, ct);
    }

    @Provides
    public RiBaoNovelFragmentContract.Presenter presenter(FetchNovelUsecase fetchNovelUsecase) {
        return new RiBaoNovelFragmentPresenter(fetchNovelUsecase);
    }
}
