/*
 * Lets the Dagger graph get a FetchMyCreateLoadUsecase from the module's fetchMyCreateLoadUsecase
 * method through Factory.get(). The module and the Repository and Context providers are set once
 * at construction. On get() the repository and context are resolved, in that order, and handed to
 * the static helper, which calls the module and refuses a null use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Library_v2Module_FetchMyCreateLoadUsecaseFactory implements Factory<FetchMyCreateLoadUsecase> {
    private final Library_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> contextProvider;

    public Library_v2Module_FetchMyCreateLoadUsecaseFactory(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchMyCreateLoadUsecase get() {
        // Providers are read on every call; if either throws, the module method is never reached.
        return fetchMyCreateLoadUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static Library_v2Module_FetchMyCreateLoadUsecaseFactory create(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        return new Library_v2Module_FetchMyCreateLoadUsecaseFactory(module, repositoryProvider, contextProvider);
    }

    public static FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase(Library_v2Module instance, Repository repository, Context context) {
        // When the module returns null, this throws a NullPointerException with the given message.
        return Preconditions.checkNotNull(instance.fetchMyCreateLoadUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
