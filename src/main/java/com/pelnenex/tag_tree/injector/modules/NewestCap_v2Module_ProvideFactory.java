/*
 * Supplies the NewestCapFragment_v2Contract presenter by taking a FetchNewestCapUsecase from its
 * provider and passing it to the module's provide method; a null result is rejected.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestCapFragment_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestCap_v2Module_ProvideFactory implements Factory<NewestCapFragment_v2Contract.Presenter> {
    private final NewestCap_v2Module module;

    private final Provider<FetchNewestCapUsecase> fetchNewestCapUsecaseProvider;

    public NewestCap_v2Module_ProvideFactory(NewestCap_v2Module module, Provider<FetchNewestCapUsecase> fetchNewestCapUsecaseProvider) {
        this.module = module;
        this.fetchNewestCapUsecaseProvider = fetchNewestCapUsecaseProvider;
    }

    @Override
    public NewestCapFragment_v2Contract.Presenter get() {
        // The use case is requested anew on every call, so two presenters share a use case only if
        // that provider returns the same instance.
        return provide(module, fetchNewestCapUsecaseProvider.get());
    }

    public static NewestCap_v2Module_ProvideFactory create(NewestCap_v2Module module, Provider<FetchNewestCapUsecase> fetchNewestCapUsecaseProvider) {
        return new NewestCap_v2Module_ProvideFactory(module, fetchNewestCapUsecaseProvider);
    }

    /**
     * Static form that skips the provider; the not-null check throws NullPointerException with the
     * message below when the module returns null.
     */
    public static NewestCapFragment_v2Contract.Presenter provide(NewestCap_v2Module module, FetchNewestCapUsecase fetchNewestCapUsecase) {
        return Preconditions.checkNotNull(module.provide(fetchNewestCapUsecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
