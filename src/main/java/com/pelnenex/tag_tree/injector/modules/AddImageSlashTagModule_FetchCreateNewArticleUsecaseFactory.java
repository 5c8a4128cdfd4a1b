/*
 * Creates FetchCreateNewArticleUsecase for Dagger through
 * AddImageSlashTagModule.fetchCreateNewArticleUsecase. get() resolves a Repository and a Context
 * from providers set in the constructor. The module then constructs a new use case from them, and
 * the static helper guards against a null return.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageSlashTagModule_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
    private final AddImageSlashTagModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> ctProvider;

    public AddImageSlashTagModule_FetchCreateNewArticleUsecaseFactory(AddImageSlashTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchCreateNewArticleUsecase get() {
        // Provider calls run in argument order, repository first. No result is cached, so repeated
        // calls yield distinct use cases.
        return fetchCreateNewArticleUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static AddImageSlashTagModule_FetchCreateNewArticleUsecaseFactory create(AddImageSlashTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new AddImageSlashTagModule_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(AddImageSlashTagModule instance, Repository repository, Context ct) {
        // Preconditions throws a NullPointerException with this message if the module returns
        // null, which keeps null out of injected fields.
        return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
