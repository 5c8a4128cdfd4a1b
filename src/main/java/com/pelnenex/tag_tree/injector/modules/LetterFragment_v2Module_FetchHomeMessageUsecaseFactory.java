/*
 * Wraps LetterFragment_v2Module.fetchHomeMessageUsecase as a Factory. Each get() resolves a
 * Repository and a Context from its providers and calls the module. The module builds a new
 * FetchHomeMessageUsecase every time, so no instance is reused between calls.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterFragment_v2Module_FetchHomeMessageUsecaseFactory implements Factory<FetchHomeMessageUsecase> {
    private final Provider<Context> ctProvider;
    private final LetterFragment_v2Module module;
    private final Provider<Repository> repositoryProvider;

    public LetterFragment_v2Module_FetchHomeMessageUsecaseFactory(LetterFragment_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override // javax.inject.Provider
    public FetchHomeMessageUsecase get() {
        // The providers are queried only here, never in the constructor, so creating the factory
        // does nothing but store references.
        return fetchHomeMessageUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static LetterFragment_v2Module_FetchHomeMessageUsecaseFactory create(LetterFragment_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new LetterFragment_v2Module_FetchHomeMessageUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchHomeMessageUsecase fetchHomeMessageUsecase(LetterFragment_v2Module instance, Repository repository, Context ct) {
        // A null from the module raises NullPointerException with this message. With the module as
        // written that cannot happen, because its method always returns a new object.
        return Preconditions.checkNotNull(instance.fetchHomeMessageUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
