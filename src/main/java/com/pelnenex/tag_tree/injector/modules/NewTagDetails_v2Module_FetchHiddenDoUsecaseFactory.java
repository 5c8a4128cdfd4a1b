/*
 * Builds a FetchHiddenDoUsecase on request by taking the current Repository and Context from their
 * providers and passing both to the module's fetchHiddenDoUsecase method.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTagDetails_v2Module_FetchHiddenDoUsecaseFactory implements Factory<FetchHiddenDoUsecase> {
    private final NewTagDetails_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public NewTagDetails_v2Module_FetchHiddenDoUsecaseFactory(NewTagDetails_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchHiddenDoUsecase get() {
        // Arguments are evaluated left to right, so the repository provider is always queried
        // before the context provider; if the first throws, the second is never read.
        return fetchHiddenDoUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static NewTagDetails_v2Module_FetchHiddenDoUsecaseFactory create(NewTagDetails_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new NewTagDetails_v2Module_FetchHiddenDoUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Also callable directly with ready instances; the not-null check turns a null module result
     * into a NullPointerException instead of letting it reach the injection site.
     */
    public static FetchHiddenDoUsecase fetchHiddenDoUsecase(NewTagDetails_v2Module module, Repository repository, Context ct) {
        return Preconditions.checkNotNull(module.fetchHiddenDoUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
