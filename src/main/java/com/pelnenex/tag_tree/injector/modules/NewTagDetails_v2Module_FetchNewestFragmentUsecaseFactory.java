/*
 * Creates a FetchNewestFragmentUsecase each time get is called, using a Repository and Context
 * freshly read from their providers and the module's fetchNewestFragmentUsecase method, and
 * refuses a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewTagDetails_v2Module_FetchNewestFragmentUsecaseFactory implements Factory<FetchNewestFragmentUsecase> {
    private final NewTagDetails_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> ctProvider;

    public NewTagDetails_v2Module_FetchNewestFragmentUsecaseFactory(NewTagDetails_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchNewestFragmentUsecase get() {
        return fetchNewestFragmentUsecase(module, repositoryProvider.get(), ctProvider.get());
    }

    /**
     * Static creation path equivalent to the public constructor; it stores the providers without
     * calling them, so no dependency is built until get runs.
     */
    public static NewTagDetails_v2Module_FetchNewestFragmentUsecaseFactory create(NewTagDetails_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new NewTagDetails_v2Module_FetchNewestFragmentUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    /**
     * Fails with NullPointerException, rather than returning a null use case, when the module
     * method returns null; callers holding both dependencies can use it without any provider.
     */
    public static FetchNewestFragmentUsecase fetchNewestFragmentUsecase(NewTagDetails_v2Module module, Repository repository, Context ct) {
        return Preconditions.checkNotNull(module.fetchNewestFragmentUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
