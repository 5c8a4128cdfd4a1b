/*
 * Gives Dagger a FetchDarftDetail_v2Usecase through AddImageDrawTagModule.fetchDarftDetailUsecase.
 * get() pulls a Repository, then a Context, from the providers fixed at construction and forwards
 * them. The static helper turns a null result into an exception.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The produced type is the _v2 use case, but the class and helper names follow the module method
 * fetchDarftDetailUsecase. Renaming that method breaks the link between the two.
 */
public final class AddImageDrawTagModule_FetchDarftDetailUsecaseFactory implements Factory<FetchDarftDetail_v2Usecase> {
    private final AddImageDrawTagModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> ctProvider;

    public AddImageDrawTagModule_FetchDarftDetailUsecaseFactory(AddImageDrawTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchDarftDetail_v2Usecase get() {
        // Both providers are queried on every call, repository first. Whether the objects they
        // return are shared depends on their bindings, not on this class.
        return fetchDarftDetailUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static AddImageDrawTagModule_FetchDarftDetailUsecaseFactory create(AddImageDrawTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new AddImageDrawTagModule_FetchDarftDetailUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(AddImageDrawTagModule instance, Repository repository, Context ct) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.fetchDarftDetailUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
