/*
 * Supplies the CompilePublishContract.Presenter by resolving three use case providers and handing
 * the results to CompilePublishModule.provide. get() pulls the collect-list, create-article and
 * draft-detail use cases in that order, then the static provide helper calls the module and
 * rejects a null presenter with a NullPointerException carrying the message shown.
 */
package com.pelnenex.tag_tree.injector.modules;

import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompilePublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompilePublishModule_ProvideFactory implements Factory<CompilePublishContract.Presenter> {
    private final CompilePublishModule module;

    private final Provider<FetchCollectListUsecase> fetchCollectListUsecaseProvider;

    private final Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider;

    private final Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider;

    public CompilePublishModule_ProvideFactory(CompilePublishModule module, Provider<FetchCollectListUsecase> fetchCollectListUsecaseProvider, Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider, Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider) {
        this.module = module;
        this.fetchCollectListUsecaseProvider = fetchCollectListUsecaseProvider;
        this.fetchCreateNewArticleUsecaseProvider = fetchCreateNewArticleUsecaseProvider;
        this.fetchDarftDetailUsecaseProvider = fetchDarftDetailUsecaseProvider;
    }

    @Override
    public CompilePublishContract.Presenter get() {
        // Providers are read on every call, so each presenter receives whatever instances those
        // providers hand out at that moment; if they are unscoped, each presenter gets its own use
        // cases.
        return provide(module, fetchCollectListUsecaseProvider.get(), fetchCreateNewArticleUsecaseProvider.get(), fetchDarftDetailUsecaseProvider.get());
    }

    public static CompilePublishModule_ProvideFactory create(CompilePublishModule module, Provider<FetchCollectListUsecase> fetchCollectListUsecaseProvider, Provider<FetchCreateNewArticleUsecase> fetchCreateNewArticleUsecaseProvider, Provider<FetchDarftDetailUsecase> fetchDarftDetailUsecaseProvider) {
        return new CompilePublishModule_ProvideFactory(module, fetchCollectListUsecaseProvider, fetchCreateNewArticleUsecaseProvider, fetchDarftDetailUsecaseProvider);
    }

    /**
     * The parameter order must match the module's provide method: collect list, create article,
     * then draft detail. Swapping fetch and fetch2 would not compile, since their types differ.
     */
    public static CompilePublishContract.Presenter provide(CompilePublishModule instance, FetchCollectListUsecase usecase, FetchCreateNewArticleUsecase fetch, FetchDarftDetailUsecase fetch2) {
        return Preconditions.checkNotNull(instance.provide(usecase, fetch, fetch2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
