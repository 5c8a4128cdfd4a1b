/*
 * Supplies the bindings for the fourth registration step: a register use case and a login use case
 * are each built from the injected Repository and Context, and both are then passed into the
 * presenter bound to RegisterFourContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.domain.FetchUserRegisterUsecase;
import com.pelnenex.tag_tree.mvp.contract.RegisterFourContract;
import com.pelnenex.tag_tree.mvp.presenter.RegisterFourPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterFourModule {
    @Provides
    public FetchUserRegisterUsecase fetchUserRegisterUsecase(Repository repository, Context context){
        return new FetchUserRegisterUsecase(repository, context);
    }
    @Provides
    public FetchUserLoginUsecase fetchUserLoginUsecase(Repository repository, Context context){
        return new FetchUserLoginUsecase(repository, context);
    }
    /**
     * The register use case goes first and the login use case second in the presenter's
     * constructor. None of these methods carries a scope annotation, so every request builds a new
     * presenter along with new use cases.
     */
    @Provides
    public RegisterFourContract.Presenter provide(FetchUserRegisterUsecase fetchUserRegisterUsecase,
                                                  FetchUserLoginUsecase fetchUserLoginUsecase){
        return new RegisterFourPresenter(fetchUserRegisterUsecase, fetchUserLoginUsecase);
    }
}
