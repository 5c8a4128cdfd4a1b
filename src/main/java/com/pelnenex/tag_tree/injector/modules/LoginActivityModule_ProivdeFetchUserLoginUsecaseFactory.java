/*
 * Adapts LoginActivityModule's proivdeFetchUserLoginUsecase method to Dagger's Factory interface
 * for FetchUserLoginUsecase. The module and the Repository and Context providers are stored at
 * construction. Each get() resolves both, repository first, and passes them to the module, which
 * builds a new FetchUserLoginUsecase from them. The static helper wraps that call and refuses a
 * null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProivdeFetchUserLoginUsecaseFactory implements Factory<FetchUserLoginUsecase> {
    private final LoginActivityModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> contextProvider;

    public LoginActivityModule_ProivdeFetchUserLoginUsecaseFactory(LoginActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchUserLoginUsecase get() {
        // The providers are asked again on every call, and the module method shown constructs a
        // new use case each time.
        return proivdeFetchUserLoginUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static LoginActivityModule_ProivdeFetchUserLoginUsecaseFactory create(LoginActivityModule module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        return new LoginActivityModule_ProivdeFetchUserLoginUsecaseFactory(module, repositoryProvider, contextProvider);
    }

    public static FetchUserLoginUsecase proivdeFetchUserLoginUsecase(LoginActivityModule instance, Repository repository, Context context) {
        // checkNotNull throws a NullPointerException with this message if the module ever returns
        // null.
        return Preconditions.checkNotNull(instance.proivdeFetchUserLoginUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
