/*
 * Binds the third registration step. A single use case built from Repository and Context is the
 * only dependency of the presenter exposed as RegisterThreeContract.Presenter, and neither method
 * is scoped, so each request creates new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterInterestUsecase;
import com.pelnenex.tag_tree.mvp.contract.RegisterThreeContract;
import com.pelnenex.tag_tree.mvp.presenter.RegisterThreePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterThreeModule {
    @Provides
    public FetchRegisterInterestUsecase fetchRegisterInterestUsecase(Repository repository, Context context){
        return new FetchRegisterInterestUsecase(repository, context);
    }
    @Provides
    public RegisterThreeContract.Presenter provide(FetchRegisterInterestUsecase fetchRegisterInterestUsecase){
        return new RegisterThreePresenter(fetchRegisterInterestUsecase);
    }
}
