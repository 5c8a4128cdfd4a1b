/*
 * Gives a Dagger graph a FetchLabelUsecase through Factory.get(), built by the module's
 * fetchLabelUsecase method. The constructor and create() store the module and the Repository and
 * Context providers without resolving them. On get() the repository is resolved first, then the
 * context, and both go to the static helper, which calls the module and rejects a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Library_v2Module_FetchLabelUsecaseFactory implements Factory<FetchLabelUsecase> {
    private final Library_v2Module module;

    private final Provider<Repository> repositoryProvider;

    private final Provider<Context> contextProvider;

    public Library_v2Module_FetchLabelUsecaseFactory(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchLabelUsecase get() {
        // The providers and the module are called afresh on each get(); nothing is cached in this
        // class.
        return fetchLabelUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static Library_v2Module_FetchLabelUsecaseFactory create(Library_v2Module module, Provider<Repository> repositoryProvider, Provider<Context> contextProvider) {
        return new Library_v2Module_FetchLabelUsecaseFactory(module, repositoryProvider, contextProvider);
    }

    public static FetchLabelUsecase fetchLabelUsecase(Library_v2Module instance, Repository repository, Context context) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message.
        return Preconditions.checkNotNull(instance.fetchLabelUsecase(repository, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
