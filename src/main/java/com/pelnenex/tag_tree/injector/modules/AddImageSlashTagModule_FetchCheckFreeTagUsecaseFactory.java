/*
 * Supplies FetchCheckFreeTagUsecase for the slash-tag screen by calling
 * AddImageSlashTagModule.fetchCheckFreeTagUsecase. get() resolves a Repository, then a Context,
 * from the stored providers. The module method creates a new use case each time. The static helper
 * applies the non-null rule.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageSlashTagModule_FetchCheckFreeTagUsecaseFactory implements Factory<FetchCheckFreeTagUsecase> {
    private final AddImageSlashTagModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> ctProvider;

    public AddImageSlashTagModule_FetchCheckFreeTagUsecaseFactory(AddImageSlashTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchCheckFreeTagUsecase get() {
        // Every call reaches both providers and the module, so each injection gets its own
        // FetchCheckFreeTagUsecase.
        return fetchCheckFreeTagUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static AddImageSlashTagModule_FetchCheckFreeTagUsecaseFactory create(AddImageSlashTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new AddImageSlashTagModule_FetchCheckFreeTagUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase(AddImageSlashTagModule instance, Repository repository, Context ct) {
        // A null from the module would raise a NullPointerException with this message. The module
        // shown always constructs an object, so that case does not arise with it.
        return Preconditions.checkNotNull(instance.fetchCheckFreeTagUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
