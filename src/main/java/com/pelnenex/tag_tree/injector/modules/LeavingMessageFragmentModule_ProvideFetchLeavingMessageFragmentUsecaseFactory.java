/*
 * Produces FetchLeavingMessageFragmentUsecase objects for a component. Each get() asks the
 * Repository and Context providers for current values. It passes them, with the held
 * LeavingMessageFragmentModule, to the static provideFetchLeavingMessageFragmentUsecase. That
 * method delegates to the module and raises an error on null, so get() either returns a non-null
 * use case or throws.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLeavingMessageFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No field caches a result, so repeated get() calls each invoke the module method and return what
 * it builds.
 */
public final class
LeavingMessageFragmentModule_ProvideFetchLeavingMessageFragmentUsecaseFactory implements Factory<FetchLeavingMessageFragmentUsecase> {

    private final LeavingMessageFragmentModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> contextProvider;

    public LeavingMessageFragmentModule_ProvideFetchLeavingMessageFragmentUsecaseFactory(
            LeavingMessageFragmentModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchLeavingMessageFragmentUsecase get() {
        // Repository precedes Context, matching the parameters of the module method.
        return provideFetchLeavingMessageFragmentUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static LeavingMessageFragmentModule_ProvideFetchLeavingMessageFragmentUsecaseFactory create(
            LeavingMessageFragmentModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> contextProvider) {
        return new LeavingMessageFragmentModule_ProvideFetchLeavingMessageFragmentUsecaseFactory(
                module, repositoryProvider, contextProvider);
    }

    /**
     * This check turns a null return from the module method into NullPointerException with the
     * fixed message, so callers receive either a use case or an immediate failure.
     */
    public static FetchLeavingMessageFragmentUsecase provideFetchLeavingMessageFragmentUsecase(
            LeavingMessageFragmentModule instance, Repository repository, Context context) {
        return Preconditions.checkNotNull(
                instance.provideFetchLeavingMessageFragmentUsecase(repository, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
