/*
 * Wires the interest selection screen. One @Provides method builds a FetchRegisterInterestUsecase
 * from a Repository and a Context, and provide() hands that use case to a new
 * SelectInterestPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterInterestUsecase;
import com.pelnenex.tag_tree.mvp.contract.SelectInterestContract;
import com.pelnenex.tag_tree.mvp.presenter.SelectInterestPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectInteresrModule {

    @Provides
    public FetchRegisterInterestUsecase fetchRegisterInterestUsecase(Repository repository, Context ctx) {
        return new FetchRegisterInterestUsecase(repository, ctx);
    }

    /**
     * Each call constructs a new presenter around the given use case.
     */
    @Provides
    public SelectInterestContract.Presenter provide(FetchRegisterInterestUsecase fetchRegisterInterestUsecase) {
        return new SelectInterestPresenter(fetchRegisterInterestUsecase);
    }
}
