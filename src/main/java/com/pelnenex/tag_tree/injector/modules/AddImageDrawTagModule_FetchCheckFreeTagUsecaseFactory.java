/*
 * Supplies FetchCheckFreeTagUsecase objects to Dagger for the draw-tag screen. get() takes a
 * Repository and a Context from their providers and hands both to
 * AddImageDrawTagModule.fetchCheckFreeTagUsecase. The static helper makes the module call and
 * checks for null, so code that already holds the two values can call it without building a
 * factory.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageDrawTagModule_FetchCheckFreeTagUsecaseFactory implements Factory<FetchCheckFreeTagUsecase> {
    private final AddImageDrawTagModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> ctProvider;

    public AddImageDrawTagModule_FetchCheckFreeTagUsecaseFactory(AddImageDrawTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchCheckFreeTagUsecase get() {
        // Java evaluates arguments left to right, so the repository provider is called before the
        // context provider. Both are called again on every get(); this class keeps no result.
        return fetchCheckFreeTagUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static AddImageDrawTagModule_FetchCheckFreeTagUsecaseFactory create(AddImageDrawTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new AddImageDrawTagModule_FetchCheckFreeTagUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase(AddImageDrawTagModule instance, Repository repository, Context ct) {
        // If the module method returns null, this throws a NullPointerException with the given
        // message and returns nothing.
        return Preconditions.checkNotNull(instance.fetchCheckFreeTagUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
