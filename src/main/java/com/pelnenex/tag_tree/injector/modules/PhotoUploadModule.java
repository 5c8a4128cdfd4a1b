/*
 * Tells Dagger how to build the photo upload presenter and the four usecases it needs. Each
 * usecase method makes a new usecase from the Repository and Context bindings. provide takes those
 * four usecases as parameters, so Dagger resolves them through the methods above before it builds
 * PhotoUploadPresenter. No method here carries a scope annotation, so each request for one of
 * these types makes a new instance.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.mvp.contract.PhotoUploadContract;
import com.pelnenex.tag_tree.mvp.presenter.PhotoUploadPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class PhotoUploadModule {
    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context ct) {
        return new FetchCreateNewArticleUsecase(repository, ct);
    }

    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context ct) {
        return new FetchDarftDetail_v2Usecase(repository, ct);
    }

    @Provides
    public FetchCollectListUsecase fetchCollectListUsecase(Repository repository, Context ct) {
        return new FetchCollectListUsecase(repository, ct);
    }

    @Provides
    public FetchPublishUsecase fetchPublishUsecase(Repository repository, Context ct) {
        return new FetchPublishUsecase(repository, ct);
    }

    /**
     * The declared return type is the contract interface, so injection sites depend on
     * PhotoUploadContract.Presenter and not on PhotoUploadPresenter.
     */
    @Provides
    public PhotoUploadContract.Presenter provide(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetailUsecase,
                                                 FetchCollectListUsecase fetchCollectListUsecase, FetchPublishUsecase fetchPublishUsecase) {
        return new PhotoUploadPresenter(fetchCreateNewArticleUsecase, fetchDarftDetailUsecase, fetchCollectListUsecase, fetchPublishUsecase);
    }

}
