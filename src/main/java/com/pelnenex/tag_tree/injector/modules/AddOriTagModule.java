/*
 * Dagger module for the original-tag screen. Each provider method builds one use case from the
 * shared Repository and Context: draft detail, top tag, bottom tag, free-tag check, red tag and
 * create article. The provide method takes all six and passes them to a new AddOriTagPresenter
 * bound to the contract's presenter type. No method carries a scope annotation, so every injection
 * request creates new use cases and a new presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchAddRedTagUsecase;
import com.pelnenex.tag_tree.domain.FetchAddTopTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddOriTagContract;
import com.pelnenex.tag_tree.mvp.presenter.AddOriTagPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AddOriTagModule {

    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context ct) {
        return new FetchDarftDetail_v2Usecase(repository, ct);
    }

    /**
     * Dagger matches this binding by its return type, FetchAddTopTagUsecase, not by the method
     * name.
     */
    @Provides
    public FetchAddTopTagUsecase fetchAddTagUsecase(Repository repository, Context ct) {
        return new FetchAddTopTagUsecase(repository, ct);
    }

    @Provides
    public FetchAddBottomTagUsecase fetchAddBottomTagUsecase(Repository repository, Context ct) {
        return new FetchAddBottomTagUsecase(repository, ct);
    }

    @Provides
    public FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase(Repository repository, Context ct) {
        return new FetchCheckFreeTagUsecase(repository, ct);
    }
    @Provides
    public FetchAddRedTagUsecase fetchAddRedTagUsecase(Repository repository, Context ct) {
        return new FetchAddRedTagUsecase(repository, ct);
    }

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context ct) {
        return new FetchCreateNewArticleUsecase(repository, ct);
    }

    /**
     * Dagger resolves each parameter through the matching provider method above, by type.
     */
    @Provides
    public AddOriTagContract.Presenter provide(FetchAddTopTagUsecase fetchAddTagUsecase,
                                               FetchAddBottomTagUsecase fetchAddBottomTagUsecase,
                                               FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase,
                                               FetchAddRedTagUsecase fetchAddRedTagUsecase,
                                               FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                               FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {

        // The presenter receives the top tag, bottom tag, free-tag check, red tag, create-article
        // and draft-detail use cases in that order, which must match its constructor parameters.
        return new AddOriTagPresenter(fetchAddTagUsecase, fetchAddBottomTagUsecase, fetchCheckFreeTagUsecase, fetchAddRedTagUsecase, fetchCreateNewArticleUsecase, fetchDarftDetailUsecase);
    }
}
