/*
 * Binds the first registration step. Two use cases, one for the step itself and one for a check
 * code, are each built from Repository and Context, and the pair is then handed to the presenter
 * exposed as RegisterOneContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.mvp.contract.RegisterOneContract;
import com.pelnenex.tag_tree.mvp.presenter.RegisterOnePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterOneModule {

    @Provides
    public FetchRegisterOneUsecase fetchRegisterOneUsecase(Repository repository, Context context){
        return new FetchRegisterOneUsecase(repository, context);
    }
    @Provides
    public FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase(Repository repository, Context context){
        return new FetchRegisterCheckCodeUsecase(repository, context);
    }
    /**
     * RegisterOnePresenter receives the step use case first and the check-code use case second.
     * With no scope annotations on these methods, every injection gets a new presenter and new use
     * cases.
     */
    @Provides
    public RegisterOneContract.Presenter provide(FetchRegisterOneUsecase fetchRegisterOneUsecase,
                                                 FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase){
        return new RegisterOnePresenter(fetchRegisterOneUsecase, fetchRegisterCheckCodeUsecase);

    }
}
