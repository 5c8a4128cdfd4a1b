/*
 * Hands out FetchShareUsecase objects: get fetches a Repository and a Context from the injected
 * providers and lets the module's fetchShareUsecase method assemble the use case, with a null
 * result rejected.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTagDetails_v2Module_FetchShareUsecaseFactory implements Factory<FetchShareUsecase> {
    private final NewTagDetails_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public NewTagDetails_v2Module_FetchShareUsecaseFactory(NewTagDetails_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchShareUsecase get() {
        // Delegates to the static method so that construction through providers and construction
        // from concrete arguments share one null check.
        return fetchShareUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static NewTagDetails_v2Module_FetchShareUsecaseFactory create(NewTagDetails_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new NewTagDetails_v2Module_FetchShareUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * The message states the rule being enforced: a provides method without a nullable marker must
     * return an object.
     */
    public static FetchShareUsecase fetchShareUsecase(NewTagDetails_v2Module module, Repository repository, Context ct) {
        return Preconditions.checkNotNull(module.fetchShareUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
