/*
 * Dagger Factory that supplies AddSummary_v2Contract.Presenter by calling
 * AddSummary_v2Module.provide. On each get() it first pulls a FetchCreateNewArticleUsecase and a
 * FetchDarftDetail_v2Usecase from their providers, then passes both, in that order, to the module.
 * The presenter therefore depends on the use-case factories one level down rather than on
 * Repository and Context directly. create() builds the factory, and the static provide() does the
 * null-checked module call on its own.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddSummary_v2Contract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddSummary_v2Module_ProvideFactory implements Factory<AddSummary_v2Contract.Presenter> {
    private final AddSummary_v2Module module;

    /**
     * Yields the create-article use case; when the use-case factory is unscoped, each get() here
     * produces a new one.
     */
    private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

    /**
     * Yields the draft-detail use case that the presenter receives as its second argument.
     */
    private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

    public AddSummary_v2Module_ProvideFactory(AddSummary_v2Module module, Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider, Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
        this.module = module;
        this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
        this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
    }

    /**
     * The create-article provider is resolved before the draft-detail one, following Java's
     * left-to-right argument evaluation.
     */
    @Override
    public AddSummary_v2Contract.Presenter get() {
        return provide(module, fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get());
    }

    public static AddSummary_v2Module_ProvideFactory create(AddSummary_v2Module module, Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider, Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
        return new AddSummary_v2Module_ProvideFactory(module, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
    }

    public static AddSummary_v2Contract.Presenter provide(AddSummary_v2Module module, FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase) {
        return Preconditions.checkNotNull(module.provide(fetchCreateNewArticleUsecase, fetchDarftDetail_v2Usecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
