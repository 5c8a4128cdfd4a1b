/*
 * Turns a FetchComplainUsecase provider into a ComplainInsContract.Presenter by resolving the use
 * case and passing it to ComplainInsModule.provide.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.mvp.contract.ComplainInsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainInsModule_ProvideFactory implements Factory<ComplainInsContract.Presenter> {
    private final ComplainInsModule module;

    private final Provider<FetchComplainUsecase> fetchComplainUsecaseProvider;

    public ComplainInsModule_ProvideFactory(ComplainInsModule module, Provider<FetchComplainUsecase> fetchComplainUsecaseProvider) {
        this.module = module;
        this.fetchComplainUsecaseProvider = fetchComplainUsecaseProvider;
    }

    @Override
    public ComplainInsContract.Presenter get() {
        // One use case is pulled per call, so every presenter built here gets whatever that
        // provider returns at that moment.
        return provide(module, fetchComplainUsecaseProvider.get());
    }

    public static ComplainInsModule_ProvideFactory create(ComplainInsModule module, Provider<FetchComplainUsecase> fetchComplainUsecaseProvider) {
        return new ComplainInsModule_ProvideFactory(module, fetchComplainUsecaseProvider);
    }

    /**
     * Static so the same null check serves both get() and direct callers; a null presenter raises
     * NullPointerException.
     */
    public static ComplainInsContract.Presenter provide(ComplainInsModule instance, FetchComplainUsecase usecase) {
        return Preconditions.checkNotNull(instance.provide(usecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
