/*
 * Gives Dagger a FetchDarftDetail_v2Usecase from AddImageSlashTagModule.fetchDarftDetailUsecase.
 * On each get() the stored providers yield a Repository and a Context. The module wraps them in a
 * new use case, and the static helper confirms the result is not null.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageSlashTagModule_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
    private final AddImageSlashTagModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> ctProvider;

    public AddImageSlashTagModule_FetchDarftDetailUsecaseFactory(AddImageSlashTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchDarftDetail_v2Usecase get() {
        // Both providers are called every time, repository before context. Each call therefore
        // produces a separate use case built from the current provider values.
        return fetchDarftDetailUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static AddImageSlashTagModule_FetchDarftDetailUsecaseFactory create(AddImageSlashTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new AddImageSlashTagModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(AddImageSlashTagModule instance, Repository repository, Context ct) {
        // A null from the module ends in a NullPointerException with this message, not a null
        // return.
        return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
