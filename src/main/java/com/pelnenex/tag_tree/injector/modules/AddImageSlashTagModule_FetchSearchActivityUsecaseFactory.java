/*
 * Supplies FetchSlahRedTagSearchUsecase to Dagger for the slash-tag screen. get() resolves a
 * Repository and a Context, then calls the module method fetchSearchActivityUsecase, which builds
 * the search use case from them. The static helper carries the non-null check.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSlahRedTagSearchUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class is named after the module method fetchSearchActivityUsecase, not after the type it
 * produces, FetchSlahRedTagSearchUsecase.
 */
public final class AddImageSlashTagModule_FetchSearchActivityUsecaseFactory implements Factory<FetchSlahRedTagSearchUsecase> {
    private final AddImageSlashTagModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> ctProvider;

    public AddImageSlashTagModule_FetchSearchActivityUsecaseFactory(AddImageSlashTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchSlahRedTagSearchUsecase get() {
        // Each call asks the repository provider and then the context provider, so every injection
        // receives a newly built search use case.
        return fetchSearchActivityUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static AddImageSlashTagModule_FetchSearchActivityUsecaseFactory create(AddImageSlashTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new AddImageSlashTagModule_FetchSearchActivityUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchSlahRedTagSearchUsecase fetchSearchActivityUsecase(AddImageSlashTagModule instance, Repository repository, Context ct) {
        // A null from the module method raises a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.fetchSearchActivityUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
