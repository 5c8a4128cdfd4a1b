/*
 * Builds the FetchSingleTagDetailsActivityUsecase type that the presenter factory in this package
 * takes as its first dependency, by feeding a Repository and a Context read from providers into
 * the module's provideFetchSingleTagDetailsActivityUsecase method.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module instance and two providers; the providers are only read inside get, so building
 * this factory creates no Repository or Context.
 */
public final class NewTagDetails_v2Module_ProvideFetchSingleTagDetailsActivityUsecaseFactory implements Factory<FetchSingleTagDetailsActivityUsecase> {
    private final NewTagDetails_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public NewTagDetails_v2Module_ProvideFetchSingleTagDetailsActivityUsecaseFactory(NewTagDetails_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchSingleTagDetailsActivityUsecase get() {
        return provideFetchSingleTagDetailsActivityUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static NewTagDetails_v2Module_ProvideFetchSingleTagDetailsActivityUsecaseFactory create(NewTagDetails_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new NewTagDetails_v2Module_ProvideFetchSingleTagDetailsActivityUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Lets callers with concrete dependencies skip the providers; the not-null check turns a null
     * from the module into a NullPointerException.
     */
    public static FetchSingleTagDetailsActivityUsecase provideFetchSingleTagDetailsActivityUsecase(NewTagDetails_v2Module module, Repository repository, Context ct) {
        return Preconditions.checkNotNull(module.provideFetchSingleTagDetailsActivityUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
