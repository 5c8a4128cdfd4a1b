/*
 * Lets a Dagger graph obtain a FetchBookSquareLoadUsecase by calling get() on this Factory.
 * Construction, through the constructor or create(), only stores the module and the Repository and
 * Context providers. Each get() then resolves both providers and hands them to the module's
 * fetchBookSquareLoadUsecase method through the static helper, which also accepts ready-made
 * arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Library_v2Module_FetchBookSquareLoadUsecaseFactory implements Factory<FetchBookSquareLoadUsecase> {
    private final Library_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> contextProvider;

    public Library_v2Module_FetchBookSquareLoadUsecaseFactory(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchBookSquareLoadUsecase get() {
        // Arguments are evaluated left to right, so the repository is resolved before the context;
        // a throwing provider stops the call before the module runs.
        return fetchBookSquareLoadUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static Library_v2Module_FetchBookSquareLoadUsecaseFactory create(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        return new Library_v2Module_FetchBookSquareLoadUsecaseFactory(module, repositoryProvider, contextProvider);
    }

    public static FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase(Library_v2Module instance, Repository repository, Context context) {
        // A null from the module becomes a NullPointerException carrying this message instead of a
        // null use case.
        return Preconditions.checkNotNull(instance.fetchBookSquareLoadUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
