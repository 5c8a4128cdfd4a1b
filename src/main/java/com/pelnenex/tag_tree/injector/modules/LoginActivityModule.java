/*
 * Dagger module for the login screen that builds a FetchUserLoginUsecase from a Repository and a
 * Context. It then wraps that use case in a new LoginActivityPresenter, exposed as the contract's
 * Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.mvp.contract.LoginActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.LoginActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class LoginActivityModule {
    @Provides
    public FetchUserLoginUsecase proivdeFetchUserLoginUsecase(Repository repository, Context context) {
        return new FetchUserLoginUsecase(repository, context);
    }

    /**
     * Depends on the use case from the method above, so Dagger must resolve that one first; a new
     * presenter is built on every call.
     */
    @Provides
    public LoginActivityContract.Presenter provideLoginActivityPresenter(FetchUserLoginUsecase userLoginUsecase) {
        return new LoginActivityPresenter(userLoginUsecase);
    }
}
