/*
 * Supplies LabelContract.Presenter instances. get() resolves the label use case, then the
 * slash-label use case, and passes both with the stored LabelModule to the static provide. That
 * method calls LabelModule.provide and rejects null. Nothing is cached, so each get() asks both
 * providers again.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.domain.FetchSlashLabelUsecase;
import com.pelnenex.tag_tree.mvp.contract.LabelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelModule_ProvideFactory implements Factory<LabelContract.Presenter> {

    private final LabelModule module;
    private final Provider<FetchLabelUsecase> fetchLabelUsecaseProvider;
    private final Provider<FetchSlashLabelUsecase> fetchSlashLabelUsecaseProvider;

    public LabelModule_ProvideFactory(LabelModule module,
                                      Provider<FetchLabelUsecase> fetchLabelUsecaseProvider,
                                      Provider<FetchSlashLabelUsecase> fetchSlashLabelUsecaseProvider) {
        this.module = module;
        this.fetchLabelUsecaseProvider = fetchLabelUsecaseProvider;
        this.fetchSlashLabelUsecaseProvider = fetchSlashLabelUsecaseProvider;
    }

    @Override
    public LabelContract.Presenter get() {
        // The providers are queried left to right, so the label use case is built before the
        // slash-label one, and any side effects of construction happen in that order.
        return provide(module, fetchLabelUsecaseProvider.get(), fetchSlashLabelUsecaseProvider.get());
    }

    public static LabelModule_ProvideFactory create(
            LabelModule module,
            Provider<FetchLabelUsecase> fetchLabelUsecaseProvider,
            Provider<FetchSlashLabelUsecase> fetchSlashLabelUsecaseProvider) {
        return new LabelModule_ProvideFactory(
                module, fetchLabelUsecaseProvider, fetchSlashLabelUsecaseProvider);
    }

    /**
     * A null from LabelModule.provide raises NullPointerException carrying the fixed message.
     */
    public static LabelContract.Presenter provide(
            LabelModule instance, FetchLabelUsecase labelUsecase, FetchSlashLabelUsecase slashLabelUsecase) {
        return Preconditions.checkNotNull(
                instance.provide(labelUsecase, slashLabelUsecase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
