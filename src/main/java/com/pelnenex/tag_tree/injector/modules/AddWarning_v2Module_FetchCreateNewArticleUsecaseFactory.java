/*
 * Dagger Factory that yields FetchCreateNewArticleUsecase through AddWarning_v2Module. It holds
 * the module plus providers for Repository and Context. When get() is called, it reads both
 * providers and calls the module's @Provides method with them. create() builds the factory. The
 * static helper runs the same null-checked module call for callers that already hold the
 * arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWarning_v2Module_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
    private final AddWarning_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public AddWarning_v2Module_FetchCreateNewArticleUsecaseFactory(AddWarning_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    /**
     * Nothing is memoised, so repeated calls give separate use-case instances, each built from
     * whatever the providers return at that moment.
     */
    @Override
    public FetchCreateNewArticleUsecase get() {
        return fetchCreateNewArticleUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static AddWarning_v2Module_FetchCreateNewArticleUsecaseFactory create(AddWarning_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new AddWarning_v2Module_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(AddWarning_v2Module module, Repository repository, Context ct) {
        return Preconditions.checkNotNull(module.fetchCreateNewArticleUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
