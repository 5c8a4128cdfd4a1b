/*
 * Adapts the module's fetchBookEditUsecase method to Dagger's Factory interface, so the graph can
 * get a FetchBookEditUsecase through get(). The module and the two providers are fixed at
 * construction, and nothing is resolved until then. Each get() pulls a Repository and a Context
 * and passes both to the module, which must not return null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Library_v2Module_FetchBookEditUsecaseFactory implements Factory<FetchBookEditUsecase> {
    private final Library_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> contextProvider;

    public Library_v2Module_FetchBookEditUsecaseFactory(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchBookEditUsecase get() {
        // Both providers are asked again on every call, repository before context; whether results
        // share instances depends on those providers and the module.
        return fetchBookEditUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static Library_v2Module_FetchBookEditUsecaseFactory create(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        return new Library_v2Module_FetchBookEditUsecaseFactory(module, repositoryProvider, contextProvider);
    }

    public static FetchBookEditUsecase fetchBookEditUsecase(Library_v2Module instance, Repository repository, Context context) {
        // checkNotNull throws a NullPointerException with this message if the module method
        // returns null, so callers never receive null.
        return Preconditions.checkNotNull(instance.fetchBookEditUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
