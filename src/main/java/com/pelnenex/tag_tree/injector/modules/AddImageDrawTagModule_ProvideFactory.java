/*
 * Builds the draw-tag screen's AddImageDrawTagContract.Presenter for Dagger from five use cases.
 * The constructor stores one Provider per use case. get() asks each in turn: draw-add tag,
 * draw-add bottom tag, check-free tag, create-new-article, then draft detail. It passes the five
 * results to AddImageDrawTagModule.provide. The static provide helper makes that module call and
 * refuses a null presenter, and create is the static counterpart of the constructor with the same
 * six arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddTagUsecase;
import com.pelnenex.tag_tree.mvp.contract.AddImageDrawTagContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddImageDrawTagModule_ProvideFactory implements Factory<AddImageDrawTagContract.Presenter> {
    private final AddImageDrawTagModule module;
    /**
     * These providers are usually the use-case factories for the same module. Every provider has a
     * different use-case type, so wiring one into the wrong slot fails to compile instead of
     * silently passing the wrong use case.
     */
    private final Provider<FetchDrawAddTagUsecase> fetchDrawAddTagUsecaseProvider;
    private final Provider<FetchDrawAddBottomTagUsecase> fetchDrawAddBottomTagUsecaseProvider;
    private final Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider;
    private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;
    private final Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider;

    public AddImageDrawTagModule_ProvideFactory(AddImageDrawTagModule module, Provider<FetchDrawAddTagUsecase> fetchDrawAddTagUsecaseProvider, Provider<FetchDrawAddBottomTagUsecase> fetchDrawAddBottomTagUsecaseProvider, Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider, Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider, Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
        this.module = module;
        this.fetchDrawAddTagUsecaseProvider = fetchDrawAddTagUsecaseProvider;
        this.fetchDrawAddBottomTagUsecaseProvider = fetchDrawAddBottomTagUsecaseProvider;
        this.fetchCheckFreeTagUsecaseProvider = fetchCheckFreeTagUsecaseProvider;
        this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
        this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
    }

    @Override
    public AddImageDrawTagContract.Presenter get() {
        // All five providers are resolved on every call, left to right. A new presenter request
        // therefore triggers five provider lookups, and each of those may trigger its own
        // Repository and Context lookups.
        return provide(this.module, this.fetchDrawAddTagUsecaseProvider.get(), this.fetchDrawAddBottomTagUsecaseProvider.get(), this.fetchCheckFreeTagUsecaseProvider.get(), this.fetchCreateNewArticleUsecaseProvider.get(), this.fetchDarftDetailUsecaseProvider.get());
    }

    public static AddImageDrawTagModule_ProvideFactory create(AddImageDrawTagModule module, Provider<FetchDrawAddTagUsecase> fetchDrawAddTagUsecaseProvider, Provider<FetchDrawAddBottomTagUsecase> fetchDrawAddBottomTagUsecaseProvider, Provider<FetchCheckFreeTagUsecase> fetchCheckFreeTagUsecaseProvider, Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider, Provider<FetchDarftDetail_v2Usecase> fetchDarftDetailUsecaseProvider) {
        return new AddImageDrawTagModule_ProvideFactory(module, fetchDrawAddTagUsecaseProvider, fetchDrawAddBottomTagUsecaseProvider, fetchCheckFreeTagUsecaseProvider, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
    }

    public static AddImageDrawTagContract.Presenter provide(AddImageDrawTagModule instance, FetchDrawAddTagUsecase fetchDrawAddTagUsecase, FetchDrawAddBottomTagUsecase fetchDrawAddBottomTagUsecase, FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase, FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        // The use cases are forwarded in the order the module's provide parameters declare. A null
        // presenter throws a NullPointerException with this message instead of reaching the
        // injection site.
        return Preconditions.checkNotNull(instance.provide(fetchDrawAddTagUsecase, fetchDrawAddBottomTagUsecase, fetchCheckFreeTagUsecase, fetchCreateNewArticleUsecase, fetchDarftDetailUsecase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
