/*
 * Lets a Dagger graph obtain LoginActivityContract.Presenter through Factory.get(). It stores the
 * module and a provider of FetchUserLoginUsecase; each get() asks that provider for a use case and
 * passes it to provideLoginActivityPresenter. LoginActivityModule implements that method by
 * wrapping the use case in a new LoginActivityPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.mvp.contract.LoginActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginActivityPresenterFactory implements Factory<LoginActivityContract.Presenter> {
    private final LoginActivityModule module;

    private final Provider<FetchUserLoginUsecase> userLoginUsecaseProvider;

    public LoginActivityModule_ProvideLoginActivityPresenterFactory(LoginActivityModule module, Provider<FetchUserLoginUsecase> userLoginUsecaseProvider) {
        this.module = module;
        this.userLoginUsecaseProvider = userLoginUsecaseProvider;
    }

    @Override
    public LoginActivityContract.Presenter get() {
        // The use-case provider is resolved on each call, so the presenter built here gets
        // whatever use case that provider returns at that moment.
        return provideLoginActivityPresenter(module, userLoginUsecaseProvider.get());
    }

    public static LoginActivityModule_ProvideLoginActivityPresenterFactory create(LoginActivityModule module, Provider<FetchUserLoginUsecase> userLoginUsecaseProvider) {
        return new LoginActivityModule_ProvideLoginActivityPresenterFactory(module, userLoginUsecaseProvider);
    }

    public static LoginActivityContract.Presenter provideLoginActivityPresenter(LoginActivityModule instance, FetchUserLoginUsecase userLoginUsecase) {
        // A null presenter from the module would raise a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideLoginActivityPresenter(userLoginUsecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
