/*
 * Produces FetchUnReadUsecase through LetterFragment_v2Module. It holds the module plus providers
 * for Repository and Context. get() resolves both providers and forwards them to the static
 * helper, which invokes the module method and checks the result for null. Because the module
 * method uses new, every get() returns a distinct usecase.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LetterFragment_v2Module_FetchUnReadUsecaseFactory implements Factory<FetchUnReadUsecase> {
    private final Provider<Context> ctProvider;
    private final LetterFragment_v2Module module;
    private final Provider<Repository> repositoryProvider;

    public LetterFragment_v2Module_FetchUnReadUsecaseFactory(LetterFragment_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override // javax.inject.Provider
    public FetchUnReadUsecase get() {
        // The repository is resolved before the context, following Java's left-to-right argument
        // evaluation.
        return fetchUnReadUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static LetterFragment_v2Module_FetchUnReadUsecaseFactory create(LetterFragment_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new LetterFragment_v2Module_FetchUnReadUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchUnReadUsecase fetchUnReadUsecase(LetterFragment_v2Module instance, Repository repository, Context ct) {
        // Throws NullPointerException with the given message when the module yields null.
        return Preconditions.checkNotNull(instance.fetchUnReadUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
