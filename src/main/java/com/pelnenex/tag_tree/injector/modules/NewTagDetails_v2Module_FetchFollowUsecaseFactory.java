/*
 * Supplies a FetchFollowUsecase for injection: each get call reads a Repository and a Context from
 * the two providers and hands them to the module's fetchFollowUsecase method, throwing if the
 * module returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Caches nothing, so every get call reads both providers and asks the module afresh.
 */
public final class NewTagDetails_v2Module_FetchFollowUsecaseFactory implements Factory<FetchFollowUsecase> {
    private final NewTagDetails_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public NewTagDetails_v2Module_FetchFollowUsecaseFactory(NewTagDetails_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchFollowUsecase get() {
        return fetchFollowUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static NewTagDetails_v2Module_FetchFollowUsecaseFactory create(NewTagDetails_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new NewTagDetails_v2Module_FetchFollowUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Usable without providers when the caller already holds both dependencies; a null from the
     * module becomes a NullPointerException carrying the message below.
     */
    public static FetchFollowUsecase fetchFollowUsecase(NewTagDetails_v2Module module, Repository repository, Context ct) {
        return Preconditions.checkNotNull(module.fetchFollowUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
