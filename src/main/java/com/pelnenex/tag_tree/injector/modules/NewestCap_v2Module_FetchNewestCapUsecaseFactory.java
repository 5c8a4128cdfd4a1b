/*
 * Provides FetchNewestCapUsecase from NewestCap_v2Module: on each get call it reads a Repository
 * and a Context from its providers and passes them to the module's fetchNewestCapUsecase method,
 * rejecting a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Structured like NewestCapModule_FetchNewestCapUsecaseFactory but holds a NewestCap_v2Module, so
 * the two factories are not interchangeable even though they yield the same type.
 */
public final class NewestCap_v2Module_FetchNewestCapUsecaseFactory implements Factory<FetchNewestCapUsecase> {
    private final NewestCap_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public NewestCap_v2Module_FetchNewestCapUsecaseFactory(NewestCap_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchNewestCapUsecase get() {
        return fetchNewestCapUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static NewestCap_v2Module_FetchNewestCapUsecaseFactory create(NewestCap_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new NewestCap_v2Module_FetchNewestCapUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Direct path for callers holding both dependencies; a null from the module throws
     * NullPointerException instead of being returned.
     */
    public static FetchNewestCapUsecase fetchNewestCapUsecase(NewestCap_v2Module module, Repository repository, Context ctp) {
        return Preconditions.checkNotNull(module.fetchNewestCapUsecase(repository, ctp), "Cannot return null from a non-@Nullable @Provides method");
    }
}
