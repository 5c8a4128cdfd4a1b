/*
 * Creates the ComplainContract.Presenter by getting a FetchComplainUsecase from its provider and
 * passing it to ComplainModule.provide, rejecting a null presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.mvp.contract.ComplainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComplainModule_ProvideFactory implements Factory<ComplainContract.Presenter> {
    private final ComplainModule module;

    private final Provider<FetchComplainUsecase> fetchComplainUsecaseProvider;

    public ComplainModule_ProvideFactory(ComplainModule module, Provider<FetchComplainUsecase> fetchComplainUsecaseProvider) {
        this.module = module;
        this.fetchComplainUsecaseProvider = fetchComplainUsecaseProvider;
    }

    @Override
    public ComplainContract.Presenter get() {
        // The use case provider is asked on every call, so each presenter built here may hold a
        // different use case instance if that provider is unscoped.
        return provide(module, fetchComplainUsecaseProvider.get());
    }

    public static ComplainModule_ProvideFactory create(ComplainModule module, Provider<FetchComplainUsecase> fetchComplainUsecaseProvider) {
        return new ComplainModule_ProvideFactory(module, fetchComplainUsecaseProvider);
    }

    /**
     * Static helper shared with get(); a null from the module ends in NullPointerException.
     */
    public static ComplainContract.Presenter provide(ComplainModule instance, FetchComplainUsecase usecase) {
        return Preconditions.checkNotNull(instance.provide(usecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
