/*
 * Creates a FetchCompileCollectionLoadUsecase for injection by resolving a Repository and a
 * Context and delegating to CompileSlashCollectionModule.fetchCompileCollectionLoadUsecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompileSlashCollectionModule_FetchCompileCollectionLoadUsecaseFactory implements Factory<FetchCompileCollectionLoadUsecase> {
    private final CompileSlashCollectionModule module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public CompileSlashCollectionModule_FetchCompileCollectionLoadUsecaseFactory(CompileSlashCollectionModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchCompileCollectionLoadUsecase get() {
        // Both providers are queried on every get(), repository first, and the module method runs
        // each time, so no instance is reused by this factory.
        return fetchCompileCollectionLoadUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    /**
     * Static entry point that only wraps the three references; nothing is resolved until get() is
     * called, so creating the factory builds no use case.
     */
    public static CompileSlashCollectionModule_FetchCompileCollectionLoadUsecaseFactory create(CompileSlashCollectionModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new CompileSlashCollectionModule_FetchCompileCollectionLoadUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Usable without a factory instance; a null from the module triggers a NullPointerException
     * with the given message.
     */
    public static FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase(CompileSlashCollectionModule instance, Repository repository, Context ct) {
        return Preconditions.checkNotNull(instance.fetchCompileCollectionLoadUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
