/*
 * Provides the interest screen's dependencies. It builds a FetchHomeInterestUsecase from a
 * repository and a context, then wraps that use case in an OtherInterestPresenter exposed as the
 * contract's presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeInterestUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherInterestContract;
import com.pelnenex.tag_tree.mvp.presenter.OtherInterestPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class OtherInterestModule {

    /**
     * The method has no scope annotation and calls new, so each request gets a fresh use case.
     */
    @Provides
    public FetchHomeInterestUsecase fetchHomeInterestUsecase(Repository repository, Context context) {

        return new FetchHomeInterestUsecase(repository, context);
    }

    @Provides
    public OtherInterestContract.Presenter provide(FetchHomeInterestUsecase fetchHomeInterestUsecase) {

        return new OtherInterestPresenter(fetchHomeInterestUsecase);
    }
}
