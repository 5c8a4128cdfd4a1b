/*
 * Produces FetchInsDataUsecase instances on request for a component. get() pulls a Repository and
 * a Context from its providers. It passes them, with the held module, to the static
 * fetchInsDataUsecase, which calls the module's method and rejects null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsDataUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsFragmentModule_FetchInsDataUsecaseFactory implements Factory<FetchInsDataUsecase> {

    private final InsFragmentModule module;
    /**
     * This provider is queried again on every get(), so whether the use cases share one Repository
     * depends on that provider's own binding.
     */
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> contextProvider;

    public InsFragmentModule_FetchInsDataUsecaseFactory(InsFragmentModule module,
                                                        Provider<Repository> repositoryProvider,
                                                        Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchInsDataUsecase get() {
        // The providers are read here rather than in the constructor, so dependencies resolve only
        // when a use case is actually requested.
        return fetchInsDataUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static InsFragmentModule_FetchInsDataUsecaseFactory create(
            InsFragmentModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> contextProvider) {
        return new InsFragmentModule_FetchInsDataUsecaseFactory(
                module, repositoryProvider, contextProvider);
    }

    /**
     * This method is static so it can be called without a factory instance. A null from the module
     * method raises NullPointerException carrying the fixed message.
     */
    public static FetchInsDataUsecase fetchInsDataUsecase(
            InsFragmentModule instance, Repository repository, Context context) {
        return Preconditions.checkNotNull(
                instance.fetchInsDataUsecase(repository, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
