/*
 * Supplies Dagger bindings for the add-image-draw-tag screen. Five @Provides methods build use
 * cases from a Repository and a Context taken from the component graph. provide() combines them
 * into an AddImageDrawTagPresenter, exposed as AddImageDrawTagContract.Presenter. Compared with
 * AddDrawTagModule, it has no top or bottom tag use cases and supplies FetchDarftDetail_v2Usecase
 * in place of FetchDarftDetailUsecase. No method is scoped, so each request builds new instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddTagUsecase;
import com.pelnenex.tag_tree.mvp.contract.AddImageDrawTagContract;
import com.pelnenex.tag_tree.mvp.presenter.AddImageDrawTagPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class AddImageDrawTagModule {

    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context con) {
        return new FetchDarftDetail_v2Usecase(repository, con);
    }

    @Provides
    public FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase(Repository repository, Context con) {
        return new FetchCheckFreeTagUsecase(repository, con);
    }

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context con) {
        return new FetchCreateNewArticleUsecase(repository, con);
    }

    @Provides
    public FetchDrawAddTagUsecase fetchDrawAddTagUsecase(Repository repository, Context con) {
        return new FetchDrawAddTagUsecase(repository, con);
    }

    @Provides
    public FetchDrawAddBottomTagUsecase fetchDrawAddBottomTagUsecase(Repository repository, Context con) {
        return new FetchDrawAddBottomTagUsecase(repository, con);
    }

    /**
     * The parameter order differs from AddDrawTagModule.provide, with the draw use cases first and
     * the draft detail use case last, mirroring the AddImageDrawTagPresenter constructor call
     * below. Dagger resolves each parameter by its type, so the order only matters for that call.
     */
    @Provides
    public AddImageDrawTagContract.Presenter provide(
                                                     FetchDrawAddTagUsecase fetchDrawAddTagUsecase,
                                                     FetchDrawAddBottomTagUsecase fetchDrawAddBottomTagUsecase,
                                                     FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase,
                                                     FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                                     FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        return new AddImageDrawTagPresenter(
                fetchDrawAddTagUsecase,
                fetchDrawAddBottomTagUsecase,
                fetchCheckFreeTagUsecase,
                fetchCreateNewArticleUsecase,
                fetchDarftDetailUsecase);
    }
}
