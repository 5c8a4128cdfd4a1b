/*
 * Provides FetchNewestCapUsecase for NewestCapModule: every get call reads a Repository and a
 * Context from providers and passes them to the module's fetchNewestCapUsecase, which in the shown
 * module constructs a new use case each time.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestCapModule_FetchNewestCapUsecaseFactory implements Factory<FetchNewestCapUsecase> {
    private final NewestCapModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public NewestCapModule_FetchNewestCapUsecaseFactory(NewestCapModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchNewestCapUsecase get() {
        // The Repository is read before the Context because arguments are evaluated left to right.
        return fetchNewestCapUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static NewestCapModule_FetchNewestCapUsecaseFactory create(NewestCapModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new NewestCapModule_FetchNewestCapUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null, so a null use
     * case never leaves this factory.
     */
    public static FetchNewestCapUsecase fetchNewestCapUsecase(NewestCapModule module, Repository repository, Context ctp) {
        return Preconditions.checkNotNull(module.fetchNewestCapUsecase(repository, ctp), "Cannot return null from a non-@Nullable @Provides method");
    }
}
