/*
 * Exposes LetterFragment_v2Module.fetchPrivateReadUsecase as a Factory for
 * FetchPrivateReadUsecase. A call to get() pulls the current Repository and Context from the two
 * stored providers and passes them, with the module, to the static helper. The helper calls the
 * module and refuses a null return. The module constructs a new usecase every time.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchPrivateReadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterFragment_v2Module_FetchPrivateReadUsecaseFactory implements Factory<FetchPrivateReadUsecase> {
    private final Provider<Context> ctProvider;
    private final LetterFragment_v2Module module;
    private final Provider<Repository> repositoryProvider;

    public LetterFragment_v2Module_FetchPrivateReadUsecaseFactory(LetterFragment_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override // javax.inject.Provider
    public FetchPrivateReadUsecase get() {
        return fetchPrivateReadUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static LetterFragment_v2Module_FetchPrivateReadUsecaseFactory create(LetterFragment_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        // Shorthand for the constructor, with the same argument order: module, repository
        // provider, context provider.
        return new LetterFragment_v2Module_FetchPrivateReadUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchPrivateReadUsecase fetchPrivateReadUsecase(LetterFragment_v2Module instance, Repository repository, Context ct) {
        // The null check throws NullPointerException rather than letting a null usecase reach the
        // presenter that depends on it.
        return Preconditions.checkNotNull(instance.fetchPrivateReadUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
