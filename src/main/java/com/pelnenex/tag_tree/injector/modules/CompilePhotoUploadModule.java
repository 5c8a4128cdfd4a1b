/*
 * Describes how to build the photo-upload presenter. The create-article and draft-detail use cases
 * are each made from an injected Repository and Context, and provide passes both into a new
 * CompilePhotoUploadPresenter. None of the methods is scoped, so every call returns a new object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompilePhotoUploadContract;
import com.pelnenex.tag_tree.mvp.presenter.CompilePhotoUploadPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class CompilePhotoUploadModule {
    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository,Context context){
        return new FetchCreateNewArticleUsecase(repository,context);
    }

    @Provides
    public FetchDarftDetailUsecase fetchDarftDetailUsecase(Repository repository,Context context){
        return new FetchDarftDetailUsecase(repository,context);
    }

    /**
     * Dagger satisfies both parameters from the two methods above rather than from direct calls in
     * this class.
     */
    @Provides
    public CompilePhotoUploadContract.Presenter provide(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                                        FetchDarftDetailUsecase fetchDarftDetailUsecase){
        return new CompilePhotoUploadPresenter(fetchCreateNewArticleUsecase,fetchDarftDetailUsecase);
    }
}
