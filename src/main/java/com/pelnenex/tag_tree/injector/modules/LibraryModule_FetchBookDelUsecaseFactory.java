/*
 * Adapts LibraryModule.fetchBookDelUsecase to the Factory interface. The factory stores only the
 * module and two providers. Each get() asks them for the current Repository and Context and passes
 * both to the module through the static helper, which rejects null. Since the module constructs
 * the usecase with new, every call returns a separate FetchBookDelUsecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookDelUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LibraryModule_FetchBookDelUsecaseFactory implements Factory<FetchBookDelUsecase> {
    private final Provider<Context> ctProvider;
    private final LibraryModule module;
    private final Provider<Repository> repositoryProvider;

    public LibraryModule_FetchBookDelUsecaseFactory(LibraryModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override // javax.inject.Provider
    public FetchBookDelUsecase get() {
        return fetchBookDelUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    /**
     * Static shorthand for the constructor, taking the module, the repository provider and the
     * context provider in that order.
     */
    public static LibraryModule_FetchBookDelUsecaseFactory create(LibraryModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new LibraryModule_FetchBookDelUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchBookDelUsecase fetchBookDelUsecase(LibraryModule instance, Repository repository, Context ct) {
        // Throws NullPointerException with this message instead of returning null.
        return Preconditions.checkNotNull(instance.fetchBookDelUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
