/*
 * Supplies FetchInsTypeUsecase through the Factory interface. Each get() resolves the Repository
 * and Context providers afresh and forwards them, with the stored module, to the static
 * fetchInsTypeUsecase. That method delegates to InsFragmentModule and checks that the result is
 * non-null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * No field caches a result, so every get() calls the module method again and returns whatever
 * object it builds.
 */
public final class InsFragmentModule_FetchInsTypeUsecaseFactory implements Factory<FetchInsTypeUsecase> {

    private final InsFragmentModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> contextProvider;

    public InsFragmentModule_FetchInsTypeUsecaseFactory(InsFragmentModule module,
                                                        Provider<Repository> repositoryProvider,
                                                        Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchInsTypeUsecase get() {
        // Repository is fetched before Context, matching the parameter order of the module method.
        return fetchInsTypeUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static InsFragmentModule_FetchInsTypeUsecaseFactory create(
            InsFragmentModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> contextProvider) {
        return new InsFragmentModule_FetchInsTypeUsecaseFactory(
                module, repositoryProvider, contextProvider);
    }

    /**
     * A null return from the module method fails here with NullPointerException, rather than
     * surfacing later inside the presenter.
     */
    public static FetchInsTypeUsecase fetchInsTypeUsecase(
            InsFragmentModule instance, Repository repository, Context context) {
        return Preconditions.checkNotNull(
                instance.fetchInsTypeUsecase(repository, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
