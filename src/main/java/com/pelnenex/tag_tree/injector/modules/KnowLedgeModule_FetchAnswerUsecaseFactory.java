/*
 * Lets a component obtain FetchAnswerUsecase instances lazily. get() reads the Repository and
 * Context providers at call time and passes them, with the held KnowLedgeModule, to the static
 * fetchAnswerUsecase. That method invokes the module method and rejects null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAnswerUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory holds only final references and no result. One factory can therefore serve any
 * number of get() calls, each returning what the module method builds.
 */
public final class KnowLedgeModule_FetchAnswerUsecaseFactory implements Factory<FetchAnswerUsecase> {

    private final KnowLedgeModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> contextProvider;

    public KnowLedgeModule_FetchAnswerUsecaseFactory(KnowLedgeModule module,
                                                     Provider<Repository> repositoryProvider,
                                                     Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchAnswerUsecase get() {
        // Repository and Context are resolved at call time, not at construction, so creating the
        // factory triggers no lookup.
        return fetchAnswerUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static KnowLedgeModule_FetchAnswerUsecaseFactory create(
            KnowLedgeModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> contextProvider) {
        return new KnowLedgeModule_FetchAnswerUsecaseFactory(
                module, repositoryProvider, contextProvider);
    }

    /**
     * Throws NullPointerException with the fixed message if the module returns null; otherwise
     * returns the module's object unchanged.
     */
    public static FetchAnswerUsecase fetchAnswerUsecase(
            KnowLedgeModule instance, Repository repository, Context context) {
        return Preconditions.checkNotNull(
                instance.fetchAnswerUsecase(repository, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
