/*
 * Makes FetchDelLeavingMessageUsecase available through the Factory interface. get() fetches a
 * Repository and a Context from its providers and forwards them, with the stored module, to the
 * static fetchDelLeavingMessageUsecase. That method calls the module method and rejects a null
 * result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDelLeavingMessageUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeavingMessageFragmentModule_FetchDelLeavingMessageUsecaseFactory implements Factory<FetchDelLeavingMessageUsecase> {

    private final LeavingMessageFragmentModule module;
    private final Provider<Repository> repositoryProvider;
    /**
     * Both providers are read on every get(), so the factory itself keeps no Repository or Context
     * between calls.
     */
    private final Provider<Context> contextProvider;

    public LeavingMessageFragmentModule_FetchDelLeavingMessageUsecaseFactory(
            LeavingMessageFragmentModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchDelLeavingMessageUsecase get() {
        return fetchDelLeavingMessageUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    /**
     * Only stores the arguments; no provider is queried until get().
     */
    public static LeavingMessageFragmentModule_FetchDelLeavingMessageUsecaseFactory create(
            LeavingMessageFragmentModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> contextProvider) {
        return new LeavingMessageFragmentModule_FetchDelLeavingMessageUsecaseFactory(
                module, repositoryProvider, contextProvider);
    }

    /**
     * Throws NullPointerException with the fixed message if the module returns null.
     */
    public static FetchDelLeavingMessageUsecase fetchDelLeavingMessageUsecase(
            LeavingMessageFragmentModule instance, Repository repository, Context context) {
        return Preconditions.checkNotNull(
                instance.fetchDelLeavingMessageUsecase(repository, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
