/*
 * Produces FetchDrawAddBottomTagUsecase for Dagger by calling
 * AddImageDrawTagModule.fetchDrawAddBottomTagUsecase with a Repository and a Context. get()
 * resolves those two from providers stored once in the constructor. The static helper holds the
 * actual call and its non-null rule, and create is a static alternative to the constructor.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawAddBottomTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageDrawTagModule_FetchDrawAddBottomTagUsecaseFactory implements Factory<FetchDrawAddBottomTagUsecase> {
    private final AddImageDrawTagModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> ctProvider;

    public AddImageDrawTagModule_FetchDrawAddBottomTagUsecaseFactory(AddImageDrawTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchDrawAddBottomTagUsecase get() {
        // Each call fetches a fresh value from each provider, in argument order: repository, then
        // context. Nothing is memoised between calls.
        return fetchDrawAddBottomTagUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static AddImageDrawTagModule_FetchDrawAddBottomTagUsecaseFactory create(AddImageDrawTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new AddImageDrawTagModule_FetchDrawAddBottomTagUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchDrawAddBottomTagUsecase fetchDrawAddBottomTagUsecase(AddImageDrawTagModule instance, Repository repository, Context ct) {
        // The module method must not return null. If it does, Preconditions throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.fetchDrawAddBottomTagUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
