/*
 * Produces KnowLedgeContract.Presenter on demand. get() resolves one FetchAnswerUsecase from its
 * provider and forwards it, with the stored module, to the static provide, which calls
 * KnowLedgeModule.provide and checks for null.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchAnswerUsecase;
import com.pelnenex.tag_tree.mvp.contract.KnowLedgeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KnowLedgeModule_ProvideFactory implements Factory<KnowLedgeContract.Presenter> {

    private final KnowLedgeModule module;
    private final Provider<FetchAnswerUsecase> fetchAnswerUsecaseProvider;

    public KnowLedgeModule_ProvideFactory(KnowLedgeModule module, Provider<FetchAnswerUsecase> fetchAnswerUsecaseProvider) {
        this.module = module;
        this.fetchAnswerUsecaseProvider = fetchAnswerUsecaseProvider;
    }

    @Override
    public KnowLedgeContract.Presenter get() {
        // The use case is requested anew on every call, so each presenter gets whatever instance
        // that provider returns at that moment.
        return provide(module, fetchAnswerUsecaseProvider.get());
    }

    public static KnowLedgeModule_ProvideFactory create(
            KnowLedgeModule module,
            Provider<FetchAnswerUsecase> fetchAnswerUsecaseProvider) {
        return new KnowLedgeModule_ProvideFactory(module, fetchAnswerUsecaseProvider);
    }

    /**
     * Raises NullPointerException with the fixed message if the module yields null.
     */
    public static KnowLedgeContract.Presenter provide(
            KnowLedgeModule instance, FetchAnswerUsecase answerUsecase) {
        return Preconditions.checkNotNull(
                instance.provide(answerUsecase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
