/*
 * Provides a FetchStarPostUsecase to a Dagger graph by calling the module's fetchStarBookUsecase
 * method. It stores the module and the Repository and Context providers, resolves both on each
 * get(), repository first, and passes them through the static helper. The helper can also be
 * called directly with a ready repository and context.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchStarPostUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Library_v2Module_FetchStarBookUsecaseFactory implements Factory<FetchStarPostUsecase> {
    private final Library_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> contextProvider;

    public Library_v2Module_FetchStarBookUsecaseFactory(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchStarPostUsecase get() {
        // The factory's name refers to star books, but the type it yields is FetchStarPostUsecase,
        // the return type of the module method.
        return fetchStarBookUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static Library_v2Module_FetchStarBookUsecaseFactory create(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        return new Library_v2Module_FetchStarBookUsecaseFactory(module, repositoryProvider, contextProvider);
    }

    public static FetchStarPostUsecase fetchStarBookUsecase(Library_v2Module instance, Repository repository, Context context) {
        // A null from the module causes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.fetchStarBookUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
