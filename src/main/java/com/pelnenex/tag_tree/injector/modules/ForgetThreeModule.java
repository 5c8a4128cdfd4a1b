/*
 * Binds a FetchEditPassUsecase built from Repository and Context, which feeds a new
 * ForgetThreePresenter that provide returns as ForgetThreeContract.Presenter. Both methods create
 * a fresh object per request, and Repository and Context must be bound by the installing
 * component.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchEditPassUsecase;
import com.pelnenex.tag_tree.mvp.contract.ForgetThreeContract;
import com.pelnenex.tag_tree.mvp.presenter.ForgetThreePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class ForgetThreeModule {

    @Provides
    public FetchEditPassUsecase fetchEditPassUsecase(Repository repository, Context ct) {
        return new FetchEditPassUsecase(repository, ct);
    }

    @Provides
    public ForgetThreeContract.Presenter provide(FetchEditPassUsecase fetchEditPassUsecase) {
        return new ForgetThreePresenter(fetchEditPassUsecase);
    }

}
