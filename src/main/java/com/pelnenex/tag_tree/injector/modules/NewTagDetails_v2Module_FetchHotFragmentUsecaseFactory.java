/*
 * Produces FetchHotFragmentUsecase instances by delegating to the module's fetchHotFragmentUsecase
 * method with a Repository and a Context pulled from injected providers on every get call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Stores the module and two providers unchanged; none of them is checked for null here, so a null
 * passed to the constructor only shows up when get runs.
 */
public final class NewTagDetails_v2Module_FetchHotFragmentUsecaseFactory implements Factory<FetchHotFragmentUsecase> {
    private final NewTagDetails_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public NewTagDetails_v2Module_FetchHotFragmentUsecaseFactory(NewTagDetails_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchHotFragmentUsecase get() {
        return fetchHotFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static NewTagDetails_v2Module_FetchHotFragmentUsecaseFactory create(NewTagDetails_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new NewTagDetails_v2Module_FetchHotFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Shared by get and by any caller with concrete arguments; the module must not return null,
     * since the check throws NullPointerException with the fixed message.
     */
    public static FetchHotFragmentUsecase fetchHotFragmentUsecase(NewTagDetails_v2Module module, Repository repository, Context ct) {
        return Preconditions.checkNotNull(module.fetchHotFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
