/*
 * Delivers a FetchComplainUsecase for ComplainInsModule by fetching a Repository and a Context
 * from providers and calling the module's fetchComplainUsecase, with a null result rejected.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainInsModule_FetchComplainUsecaseFactory implements Factory<FetchComplainUsecase> {
    private final ComplainInsModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public ComplainInsModule_FetchComplainUsecaseFactory(ComplainInsModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchComplainUsecase get() {
        // Resolves both dependencies anew on each call and passes them repository first, matching
        // the module signature; no result is cached.
        return fetchComplainUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static ComplainInsModule_FetchComplainUsecaseFactory create(ComplainInsModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new ComplainInsModule_FetchComplainUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Callable directly with a module and concrete values; Preconditions.checkNotNull throws
     * NullPointerException with the shown message if the module returns null.
     */
    public static FetchComplainUsecase fetchComplainUsecase(ComplainInsModule instance, Repository repository, Context ct) {
        return Preconditions.checkNotNull(instance.fetchComplainUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
