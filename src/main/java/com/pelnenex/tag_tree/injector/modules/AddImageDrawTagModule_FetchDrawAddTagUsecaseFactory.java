/*
 * Hands Dagger a FetchDrawAddTagUsecase built by AddImageDrawTagModule.fetchDrawAddTagUsecase from
 * a Repository and a Context. get() obtains both from their providers on each call, and the static
 * helper enforces a non-null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDrawAddTagUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageDrawTagModule_FetchDrawAddTagUsecaseFactory implements Factory<FetchDrawAddTagUsecase> {
    private final AddImageDrawTagModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> ctProvider;

    public AddImageDrawTagModule_FetchDrawAddTagUsecaseFactory(AddImageDrawTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.ctProvider = ctProvider;
    }

    @Override
    public FetchDrawAddTagUsecase get() {
        // The repository provider is asked before the context provider because arguments are
        // evaluated left to right. Nothing is stored between calls.
        return fetchDrawAddTagUsecase(this.module, this.repositoryProvider.get(), this.ctProvider.get());
    }

    public static AddImageDrawTagModule_FetchDrawAddTagUsecaseFactory create(AddImageDrawTagModule module, Provider<Repository> repositoryProvider, Provider<Context> ctProvider) {
        return new AddImageDrawTagModule_FetchDrawAddTagUsecaseFactory(module, repositoryProvider, ctProvider);
    }

    public static FetchDrawAddTagUsecase fetchDrawAddTagUsecase(AddImageDrawTagModule instance, Repository repository, Context ct) {
        // A null return from the module is rejected with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.fetchDrawAddTagUsecase(repository, ct), "Cannot return null from a non-@Nullable @Provides method");
    }
}
