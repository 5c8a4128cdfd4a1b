/*
 * Supplies the MyInterest presenter: FetchHomeInterestUsecase is built from a Repository and a
 * Context, and MyInterestPresenter is built around that usecase and exposed as
 * MyInterestContract.Presenter. With no scope annotations, each injection produces new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeInterestUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyInterestContract;
import com.pelnenex.tag_tree.mvp.presenter.MyInterestPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class MyInterestModule {

    @Provides
    public FetchHomeInterestUsecase fetchHomeInterestUsecase(Repository repository, Context ct) {
        return new FetchHomeInterestUsecase(repository, ct);
    }

    @Provides
    public MyInterestContract.Presenter provide(FetchHomeInterestUsecase homeInterestUsecase) {
        return new MyInterestPresenter(homeInterestUsecase);
    }
}
