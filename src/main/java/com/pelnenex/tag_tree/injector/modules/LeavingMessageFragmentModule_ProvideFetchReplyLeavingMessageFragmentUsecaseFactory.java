/*
 * Supplies a FetchReplyLeavingMessageFragmentUsecase by delegating to
 * LeavingMessageFragmentModule. On each get() it pulls a Repository and a Context from its two
 * providers and passes them, with the module, to the static helper. The helper calls the module
 * and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchReplyLeavingMessageFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeavingMessageFragmentModule_ProvideFetchReplyLeavingMessageFragmentUsecaseFactory implements Factory<FetchReplyLeavingMessageFragmentUsecase> {
    private final Provider<Context> ctProvider;
    private final LeavingMessageFragmentModule module;
    private final Provider<Repository> repositoryProvider;

    /**
     * The constructor only stores its arguments, and no provider is queried until get() runs.
     */
    public LeavingMessageFragmentModule_ProvideFetchReplyLeavingMessageFragmentUsecaseFactory(LeavingMessageFragmentModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override // javax.inject.Provider
    public FetchReplyLeavingMessageFragmentUsecase get() {
        // Both providers are resolved again on every call, with the repository before the context
        // because Java evaluates arguments left to right.
        return provideFetchReplyLeavingMessageFragmentUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static LeavingMessageFragmentModule_ProvideFetchReplyLeavingMessageFragmentUsecaseFactory create(LeavingMessageFragmentModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new LeavingMessageFragmentModule_ProvideFetchReplyLeavingMessageFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Callers that already hold the resolved values can call this static helper directly. A null
     * from the module throws NullPointerException with the message below instead of being
     * returned.
     */
    public static FetchReplyLeavingMessageFragmentUsecase provideFetchReplyLeavingMessageFragmentUsecase(LeavingMessageFragmentModule instance, Repository repository, Context ct) {
        return Preconditions.checkNotNull(instance.provideFetchReplyLeavingMessageFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
