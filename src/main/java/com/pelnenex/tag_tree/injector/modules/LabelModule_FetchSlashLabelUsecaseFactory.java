/*
 * Creates FetchSlashLabelUsecase objects for a component on request. get() reads the Repository
 * and Context providers each time and hands their values, plus the stored LabelModule, to the
 * static fetchSlashLabelUsecase. That method delegates to the module and checks the result.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSlashLabelUsecase;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory keeps only final references and no result, so every get() calls the module method
 * again.
 */
public final class LabelModule_FetchSlashLabelUsecaseFactory implements Factory<FetchSlashLabelUsecase> {

    private final LabelModule module;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Context> contextProvider;

    public LabelModule_FetchSlashLabelUsecaseFactory(LabelModule module,
                                                     Provider<Repository> repositoryProvider,
                                                     Provider<Context> contextProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public FetchSlashLabelUsecase get() {
        // Repository comes first, matching the parameter order of the module method.
        return fetchSlashLabelUsecase(module, repositoryProvider.get(), contextProvider.get());
    }

    public static LabelModule_FetchSlashLabelUsecaseFactory create(
            LabelModule module,
            Provider<Repository> repositoryProvider,
            Provider<Context> contextProvider) {
        return new LabelModule_FetchSlashLabelUsecaseFactory(
                module, repositoryProvider, contextProvider);
    }

    /**
     * Throws NullPointerException with the fixed message when the module returns null, so get()
     * never returns null.
     */
    public static FetchSlashLabelUsecase fetchSlashLabelUsecase(
            LabelModule instance, Repository repository, Context context) {
        return Preconditions.checkNotNull(
                instance.fetchSlashLabelUsecase(repository, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
