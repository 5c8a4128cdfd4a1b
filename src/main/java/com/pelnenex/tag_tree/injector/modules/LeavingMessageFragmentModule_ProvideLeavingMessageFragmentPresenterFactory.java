/*
 * Builds the leaving-message fragment's presenter by asking LeavingMessageFragmentModule for a
 * LeavingMessageFragmentContract.Presenter. Each get() resolves a
 * FetchLeavingMessageFragmentUsecase, a FetchReplyLeavingMessageFragmentUsecase and a
 * FetchDelLeavingMessageUsecase from their providers. It then passes them in that fixed order to
 * the module, and the static helper turns a null presenter into an exception. The factory keeps
 * only the module and the three providers, so every get() repeats the resolution.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchDelLeavingMessageUsecase;
import com.pelnenex.tag_tree.domain.FetchLeavingMessageFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchReplyLeavingMessageFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.LeavingMessageFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeavingMessageFragmentModule_ProvideLeavingMessageFragmentPresenterFactory implements Factory<LeavingMessageFragmentContract.Presenter> {
    private final Provider<FetchDelLeavingMessageUsecase> fetchDelLeavingMessageUsecaseProvider;
    private final Provider<FetchLeavingMessageFragmentUsecase> fetchLeavingMessageFragmentUsecaseProvider;
    private final Provider<FetchReplyLeavingMessageFragmentUsecase> fetchReplyLeavingMessageFragmentUsecaseProvider;
    private final LeavingMessageFragmentModule module;

    /**
     * The three providers have distinct types, so passing them in the wrong order fails to compile
     * rather than wiring the wrong usecase.
     */
    public LeavingMessageFragmentModule_ProvideLeavingMessageFragmentPresenterFactory(LeavingMessageFragmentModule module, Provider<FetchLeavingMessageFragmentUsecase> fetchLeavingMessageFragmentUsecaseProvider, Provider<FetchReplyLeavingMessageFragmentUsecase> fetchReplyLeavingMessageFragmentUsecaseProvider, Provider<FetchDelLeavingMessageUsecase> fetchDelLeavingMessageUsecaseProvider) {
        this.module = module;
        this.fetchLeavingMessageFragmentUsecaseProvider = fetchLeavingMessageFragmentUsecaseProvider;
        this.fetchReplyLeavingMessageFragmentUsecaseProvider = fetchReplyLeavingMessageFragmentUsecaseProvider;
        this.fetchDelLeavingMessageUsecaseProvider = fetchDelLeavingMessageUsecaseProvider;
    }

    @Override // javax.inject.Provider
    public LeavingMessageFragmentContract.Presenter get() {
        // Each call resolves all three providers again. Whether that yields new usecases depends
        // on how those bindings are provided, not on this factory.
        return provideLeavingMessageFragmentPresenter(this.module, this.fetchLeavingMessageFragmentUsecaseProvider.get(), this.fetchReplyLeavingMessageFragmentUsecaseProvider.get(), this.fetchDelLeavingMessageUsecaseProvider.get());
    }

    /**
     * Equivalent to the constructor, with the same argument order; it adds no caching or checks.
     */
    public static LeavingMessageFragmentModule_ProvideLeavingMessageFragmentPresenterFactory create(LeavingMessageFragmentModule module, Provider<FetchLeavingMessageFragmentUsecase> fetchLeavingMessageFragmentUsecaseProvider, Provider<FetchReplyLeavingMessageFragmentUsecase> fetchReplyLeavingMessageFragmentUsecaseProvider, Provider<FetchDelLeavingMessageUsecase> fetchDelLeavingMessageUsecaseProvider) {
        return new LeavingMessageFragmentModule_ProvideLeavingMessageFragmentPresenterFactory(module, fetchLeavingMessageFragmentUsecaseProvider, fetchReplyLeavingMessageFragmentUsecaseProvider, fetchDelLeavingMessageUsecaseProvider);
    }

    /**
     * Throws NullPointerException with the message below if the module returns null, so callers of
     * get() never receive a null presenter.
     */
    public static LeavingMessageFragmentContract.Presenter provideLeavingMessageFragmentPresenter(LeavingMessageFragmentModule instance, FetchLeavingMessageFragmentUsecase fetchLeavingMessageFragmentUsecase, FetchReplyLeavingMessageFragmentUsecase fetchReplyLeavingMessageFragmentUsecase, FetchDelLeavingMessageUsecase fetchDelLeavingMessageUsecase) {
        return Preconditions.checkNotNull(instance.provideLeavingMessageFragmentPresenter(fetchLeavingMessageFragmentUsecase, fetchReplyLeavingMessageFragmentUsecase, fetchDelLeavingMessageUsecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
