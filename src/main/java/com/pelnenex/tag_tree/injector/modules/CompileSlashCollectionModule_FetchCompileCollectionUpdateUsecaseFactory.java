/*
 * Yields a FetchCompileCollectionUpdateUsecase each time it is asked, taking a Repository and a
 * Context from providers and calling
 * CompileSlashCollectionModule.fetchCompileCollectionUpdateUsecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileSlashCollectionModule_FetchCompileCollectionUpdateUsecaseFactory implements Factory<FetchCompileCollectionUpdateUsecase> {
    private final CompileSlashCollectionModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public CompileSlashCollectionModule_FetchCompileCollectionUpdateUsecaseFactory(CompileSlashCollectionModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchCompileCollectionUpdateUsecase get() {
        // Fresh values are pulled from repositoryProvider and ctProvider per call, so whether the
        // Repository is shared depends on how those providers are scoped, not on this class.
        return fetchCompileCollectionUpdateUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static CompileSlashCollectionModule_FetchCompileCollectionUpdateUsecaseFactory create(CompileSlashCollectionModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new CompileSlashCollectionModule_FetchCompileCollectionUpdateUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Shared by get() and by any caller holding a module instance; the module result passes
     * through Preconditions.checkNotNull, so a null use case throws NullPointerException instead
     * of being injected.
     */
    public static FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase(CompileSlashCollectionModule instance, Repository repository, Context ct) {
        return Preconditions.checkNotNull(instance.fetchCompileCollectionUpdateUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
