/*
 * Tells Dagger how to build the photo-draw-upload presenter. Two use cases are each made from a
 * Repository and a Context supplied elsewhere in the graph, and provide passes both into a new
 * CompilePhotoDrawUploadPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompilePhotoDrawUploadContract;
import com.pelnenex.tag_tree.mvp.presenter.CompilePhotoDrawUploadPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class CompilePhotoDrawUploadModule {
    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context context){
        return new FetchCreateNewArticleUsecase(repository,context);
    }

    @Provides
    public FetchDarftDetailUsecase fetchDarftDetailUsecase(Repository repository,Context context){
        return new FetchDarftDetailUsecase(repository,context);
    }

    /**
     * Every call returns a new presenter, since the method carries no scope annotation and
     * constructs one directly.
     */
    @Provides
    public CompilePhotoDrawUploadContract.Presenter provide(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                                            FetchDarftDetailUsecase fetchDarftDetailUsecase){
        return new CompilePhotoDrawUploadPresenter(fetchCreateNewArticleUsecase,fetchDarftDetailUsecase);
    }

}
