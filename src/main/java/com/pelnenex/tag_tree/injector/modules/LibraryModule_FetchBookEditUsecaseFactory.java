/*
 * Turns LibraryModule.fetchBookEditUsecase into a Factory for FetchBookEditUsecase. A get() call
 * resolves the Repository provider and then the Context provider. It hands both, with the module,
 * to the static helper and returns what the module built after a null check. No result is cached
 * here, and the module itself uses new, so each call yields a new usecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_FetchBookEditUsecaseFactory implements Factory<FetchBookEditUsecase> {
    private final Provider<Context> ctProvider;
    private final LibraryModule module;
    private final Provider<Repository> repositoryProvider;

    public LibraryModule_FetchBookEditUsecaseFactory(LibraryModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override // javax.inject.Provider
    public FetchBookEditUsecase get() {
        return fetchBookEditUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static LibraryModule_FetchBookEditUsecaseFactory create(LibraryModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new LibraryModule_FetchBookEditUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchBookEditUsecase fetchBookEditUsecase(LibraryModule instance, Repository repository, Context ct) {
        // A null return becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.fetchBookEditUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
