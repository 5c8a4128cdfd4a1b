/*
 * Dagger Factory that hands out FetchCreateNewArticleUsecase instances through
 * AddSummary_v2Module. The Repository and Context are fetched from their providers only when get()
 * runs, and then passed to the module's @Provides method. The static create() wires a module
 * instance and two providers into a factory. The static helper lets callers that already hold the
 * arguments skip the providers.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSummary_v2Module_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
    private final AddSummary_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public AddSummary_v2Module_FetchCreateNewArticleUsecaseFactory(AddSummary_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    /**
     * Every call asks both providers again and calls the module again, so nothing is cached here
     * and each call returns a new use case.
     */
    @Override
    public FetchCreateNewArticleUsecase get() {
        return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static AddSummary_v2Module_FetchCreateNewArticleUsecaseFactory create(AddSummary_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new AddSummary_v2Module_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(AddSummary_v2Module module, Repository repository, Context ct) {
        return Preconditions.checkNotNull(module.fetchCreateNewArticleUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
