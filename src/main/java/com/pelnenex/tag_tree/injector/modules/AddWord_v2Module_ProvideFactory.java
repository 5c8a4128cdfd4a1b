/*
 * Dagger Factory that produces AddWord_v2Contract.Presenter through AddWord_v2Module.provide. Each
 * get() obtains a FetchCreateNewArticleUsecase and a FetchDarftDetail_v2Usecase from their
 * providers and passes them, in that order, to the module. The presenter's dependencies therefore
 * come from the use-case factories for this module rather than from Repository and Context
 * directly. create() builds the factory. The static provide() does the null-checked module call
 * when the use cases are supplied directly.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddWord_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddWord_v2Module_ProvideFactory implements Factory<AddWord_v2Contract.Presenter> {
    private final AddWord_v2Module module;

    /**
     * Supplies the create-article use case, which becomes the presenter's first argument.
     */
    private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

    /**
     * Supplies the draft-detail use case, which becomes the presenter's second argument.
     */
    private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

    public AddWord_v2Module_ProvideFactory(AddWord_v2Module module, Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider, Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
        this.module = module;
        this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
        this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
    }

    /**
     * The arguments are evaluated left to right, so the create-article provider is resolved before
     * the draft-detail provider on each call.
     */
    @Override
    public AddWord_v2Contract.Presenter get() {
        return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get());
    }

    public static AddWord_v2Module_ProvideFactory create(AddWord_v2Module module, Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider, Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
        return new AddWord_v2Module_ProvideFactory(module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
    }

    public static AddWord_v2Contract.Presenter provide(AddWord_v2Module module, FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase ) {
        return Preconditions.checkNotNull(module.provide(fetchCreateNewArticleUsecase, fetchDarftDetail_v2Usecase ), "Cannot return null from a non-@Nullable @Provides method");
    }
}
