/*
 * Supplies the NewestCapFragmentContract presenter: get obtains a FetchNewestCapUsecase from its
 * provider and passes it to the module's provide method, which in the shown module wraps it in a
 * NewestCapFragmentPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestCapFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewestCapModule_ProvideFactory implements Factory<NewestCapFragmentContract.Presenter> {
    private final NewestCapModule module;

    /**
     * Read once per get call, so each presenter receives whatever use case this provider returns
     * at that moment.
     */
    private final Provider<FetchNewestCapUsecase> fetchNewestCapUsecaseProvider;

    public NewestCapModule_ProvideFactory(NewestCapModule module, Provider<FetchNewestCapUsecase> fetchNewestCapUsecaseProvider) {
        this.module = module;
        this.fetchNewestCapUsecaseProvider = fetchNewestCapUsecaseProvider;
    }

    @Override
    public NewestCapFragmentContract.Presenter get() {
        return provide(module, fetchNewestCapUsecaseProvider.get());
    }

    public static NewestCapModule_ProvideFactory create(NewestCapModule module, Provider<FetchNewestCapUsecase> fetchNewestCapUsecaseProvider) {
        return new NewestCapModule_ProvideFactory(module, fetchNewestCapUsecaseProvider);
    }

    /**
     * Rejects a null presenter from the module with a NullPointerException carrying the message
     * below.
     */
    public static NewestCapFragmentContract.Presenter provide(NewestCapModule module, FetchNewestCapUsecase fetchNewestCapUsecase) {
        return Preconditions.checkNotNull(module.provide(fetchNewestCapUsecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
