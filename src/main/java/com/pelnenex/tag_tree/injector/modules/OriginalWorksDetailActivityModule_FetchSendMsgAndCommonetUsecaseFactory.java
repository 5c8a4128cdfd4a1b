/*
 * Supplies FetchSendMsgAndCommonetUsecase to the dependency graph. Each get() reads a Repository
 * and Context from the stored providers, calls the module's fetchSendMsgAndCommonetUsecase with
 * them, and checks the result is not null before returning it.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSendMsgAndCommonetUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OriginalWorksDetailActivityModule_FetchSendMsgAndCommonetUsecaseFactory
        implements Factory<FetchSendMsgAndCommonetUsecase> {
    private final OriginalWorksDetailActivityModule module;

    /**
     * Read on each get() rather than once, so the Repository is whatever the graph supplies at
     * that moment.
     */
    private final Provider<Repository> repositoryProvider;

    /**
     * Supplies the Context passed as the second argument to the module method; it is also read on
     * each get().
     */
    private final Provider<Context> ctProvider;

    public OriginalWorksDetailActivityModule_FetchSendMsgAndCommonetUsecaseFactory(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    /**
     * Produces a fresh FetchSendMsgAndCommonetUsecase on every call, since the module method uses
     * new and this factory keeps no reference to the result.
     */
    @Override
    public FetchSendMsgAndCommonetUsecase get() {
        return fetchSendMsgAndCommonetUsecase(
                module, repositoryProvider.get(), ctProvider.get());
    }

    public static OriginalWorksDetailActivityModule_FetchSendMsgAndCommonetUsecaseFactory
    create(
            OriginalWorksDetailActivityModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> ctProvider) {
        return new OriginalWorksDetailActivityModule_FetchSendMsgAndCommonetUsecaseFactory(module,
                repositoryProvider, ctProvider);
    }

    /**
     * Can be called directly with concrete values, skipping the providers. A null from the module
     * method becomes a NullPointerException with the message below.
     */
    public static FetchSendMsgAndCommonetUsecase fetchSendMsgAndCommonetUsecase(
            OriginalWorksDetailActivityModule instance,
            Repository repository,
            Context ct) {
        return Preconditions.checkNotNull(
                instance.fetchSendMsgAndCommonetUsecase(repository, ct),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
