/*
 * Binds SafeContract.Presenter to a new SafePresenter built around a FetchHomePageUsecase, and
 * builds that use case from a Repository and a Context. Dagger must resolve the use-case binding
 * first, since the presenter method takes it as an argument.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.mvp.contract.SafeContract;
import com.pelnenex.tag_tree.mvp.presenter.SafePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class SafeModule {

    @Provides
    public SafeContract.Presenter provide(FetchHomePageUsecase useCase) {
        return new SafePresenter(useCase);
    }

    @Provides
    public FetchHomePageUsecase fetchHomePageUsecase(Repository repository, Context ct) {
        return new FetchHomePageUsecase(repository, ct);
    }

}
