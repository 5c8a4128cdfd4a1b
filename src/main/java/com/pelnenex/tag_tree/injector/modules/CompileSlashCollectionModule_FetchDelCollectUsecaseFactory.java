/*
 * Produces a FetchDelCollectUsecase for the collection screen by resolving a Repository and a
 * Context and passing them to CompileSlashCollectionModule.fetchDelCollectUsecase, failing fast if
 * that returns null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileSlashCollectionModule_FetchDelCollectUsecaseFactory implements Factory<FetchDelCollectUsecase> {
    private final CompileSlashCollectionModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    /**
     * Holds the module and both providers without calling them, so constructing the factory has no
     * side effects and cannot fail on missing values.
     */
    public CompileSlashCollectionModule_FetchDelCollectUsecaseFactory(CompileSlashCollectionModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchDelCollectUsecase get() {
        // The repository is resolved before the context, because Java evaluates arguments left to
        // right, matching the module method's parameter order.
        return fetchDelCollectUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static CompileSlashCollectionModule_FetchDelCollectUsecaseFactory create(CompileSlashCollectionModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new CompileSlashCollectionModule_FetchDelCollectUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static FetchDelCollectUsecase fetchDelCollectUsecase(CompileSlashCollectionModule instance, Repository repository, Context ct) {
        return Preconditions.checkNotNull(instance.fetchDelCollectUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
