/*
 * Builds FetchCreateNewArticleUsecase instances for Dagger from AddImageDrawTagModule. Each get()
 * resolves a Repository and a Context from the stored providers and passes them to the module's
 * fetchCreateNewArticleUsecase. The null check sits in the static helper, so the instance path and
 * any direct caller get the same guarantee.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageDrawTagModule_FetchCreateNewArticleUsecaseFactory implements Factory<FetchCreateNewArticleUsecase> {
    private final AddImageDrawTagModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> ctProvider;

    public AddImageDrawTagModule_FetchCreateNewArticleUsecaseFactory(AddImageDrawTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchCreateNewArticleUsecase get() {
        // No caching happens here. A second get() calls both providers again and makes another
        // module call.
        return fetchCreateNewArticleUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static AddImageDrawTagModule_FetchCreateNewArticleUsecaseFactory create(AddImageDrawTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new AddImageDrawTagModule_FetchCreateNewArticleUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(AddImageDrawTagModule instance, Repository repository, Context ct) {
        // A null from the module becomes a NullPointerException carrying this message, so callers
        // never receive a null use case.
        return Preconditions.checkNotNull(instance.fetchCreateNewArticleUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
