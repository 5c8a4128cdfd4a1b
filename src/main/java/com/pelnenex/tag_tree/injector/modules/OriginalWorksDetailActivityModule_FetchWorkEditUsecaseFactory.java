/*
 * Creates FetchWorkEditUsecase objects for the dependency graph. It resolves a Repository and
 * Context through providers, forwards them to the module's fetchWorkEditUsecase, and rejects a
 * null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A Factory without caching; repeated get() calls each construct a new FetchWorkEditUsecase.
 */
public final class OriginalWorksDetailActivityModule_FetchWorkEditUsecaseFactory
        implements Factory<FetchWorkEditUsecase> {
    private final OriginalWorksDetailActivityModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public OriginalWorksDetailActivityModule_FetchWorkEditUsecaseFactory(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    /**
     * Both providers are read here on every call, not in the constructor, so construction of the
     * factory itself never touches the graph's bindings.
     */
    @Override
    public FetchWorkEditUsecase get() {
        return fetchWorkEditUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    /**
     * Static creation method equal to the public constructor; it only stores the module and the
     * two providers.
     */
    public static OriginalWorksDetailActivityModule_FetchWorkEditUsecaseFactory
    create(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        return new OriginalWorksDetailActivityModule_FetchWorkEditUsecaseFactory(module,
                repositoryProvider, ctProvider);
    }

    /**
     * Performs the call to the module and the null check. A null return raises a
     * NullPointerException carrying the message below.
     */
    public static FetchWorkEditUsecase fetchWorkEditUsecase(
            OriginalWorksDetailActivityModule instance,
            Repository repository,
            Context ct) {
        return Preconditions.checkNotNull(
                instance.fetchWorkEditUsecase(repository, ct),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
