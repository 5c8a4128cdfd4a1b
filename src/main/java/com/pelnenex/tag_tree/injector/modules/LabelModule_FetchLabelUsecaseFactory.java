/*
 * Exposes LabelModule.fetchLabelUsecase through the Factory interface. Each get() pulls a
 * Repository and a Context from the stored providers and forwards them, with the module, to the
 * static fetchLabelUsecase. That method calls the module and throws on a null result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelModule_FetchLabelUsecaseFactory implements Factory<FetchLabelUsecase> {

    private final LabelModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> contextProvider;

    public LabelModule_FetchLabelUsecaseFactory(LabelModule module,
                                                Provider<Repository> repositoryProvider,
                                                Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchLabelUsecase get() {
        // Dependencies are resolved at call time, not at construction, so creating this factory
        // triggers no Repository or Context lookup.
        return fetchLabelUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static LabelModule_FetchLabelUsecaseFactory create(
            LabelModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> contextProvider) {
        return new LabelModule_FetchLabelUsecaseFactory(
                module, repositoryProvider, contextProvider);
    }

    /**
     * This static entry point needs only a module instance. A null from the module raises
     * NullPointerException with the fixed message.
     */
    public static FetchLabelUsecase fetchLabelUsecase(
            LabelModule instance, Repository repository, Context context) {
        return Preconditions.checkNotNull(
                instance.fetchLabelUsecase(repository, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
