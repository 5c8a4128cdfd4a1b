/*
 * Dagger Factory for FetchDarftDetail_v2Usecase that defers to AddSummary_v2Module. get() reads a
 * Repository and a Context from the stored providers when it is called, then lets the module build
 * the use case. create() is the static entry point for wiring. The static method does the
 * null-checked module call when the arguments are supplied directly.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSummary_v2Module_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
    private final AddSummary_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public AddSummary_v2Module_FetchDarftDetailUsecaseFactory(AddSummary_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    /**
     * The providers are read on each call rather than at construction, so a provider that changes
     * its result is seen by later calls.
     */
    @Override
    public FetchDarftDetail_v2Usecase get() {
        return fetchDarftDetailUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    public static AddSummary_v2Module_FetchDarftDetailUsecaseFactory create(AddSummary_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new AddSummary_v2Module_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(AddSummary_v2Module module, Repository repository, Context ct) {
        return Preconditions.checkNotNull(module.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
