/*
 * Describes how the photo-publish screen's presenter and the three use cases it depends on are
 * constructed. Each use case is created from the shared Repository and Context bindings. provide
 * wraps the three in a PublishWithPhotoPresenter exposed as PublishWithPhotoContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.mvp.contract.PublishWithPhotoContract;
import com.pelnenex.tag_tree.mvp.presenter.PublishWithPhotoPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class PublishWithPhotoModule {
    /**
     * These methods are unscoped, so each injection of a use case calls them again and gets a new
     * object.
     */
    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context context) {
        return new FetchDarftDetail_v2Usecase(repository, context);
    }

    @Provides
    public FetchPublishUsecase fetchPublishUsecase(Repository repository, Context context) {
        return new FetchPublishUsecase(repository, context);
    }

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context context) {
        return new FetchCreateNewArticleUsecase(repository, context);
    }

    @Provides
    public PublishWithPhotoContract.Presenter provide(FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase,
                                                      FetchPublishUsecase fetchPublishUsecase,
                                                      FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase) {
        // The argument order must match the presenter constructor: draft detail, then publish,
        // then create article.
        return new PublishWithPhotoPresenter(fetchDarftDetail_v2Usecase,fetchPublishUsecase,fetchCreateNewArticleUsecase);
    }
}
