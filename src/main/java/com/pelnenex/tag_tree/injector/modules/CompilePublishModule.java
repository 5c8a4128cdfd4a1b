/*
 * Describes how to build the publish presenter. A collect-list, a create-article and a
 * draft-detail use case are each made from an injected Repository and Context, and provide passes
 * all three into a new CompilePublishPresenter. None of the methods is scoped, so each call builds
 * new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompilePublishContract;
import com.pelnenex.tag_tree.mvp.presenter.CompilePublishPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class CompilePublishModule {
    @Provides
    public FetchCollectListUsecase fetchCollectListUsecase(Repository repository, Context context){
        return new FetchCollectListUsecase(repository,context);
    }

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository,Context context){
        return new FetchCreateNewArticleUsecase(repository,context);
    }

    @Provides
    public FetchDarftDetailUsecase fetchDarftDetailUsecase(Repository repository,Context context){
        return new FetchDarftDetailUsecase(repository,context);
    }

    /**
     * The three use case parameters are satisfied by the methods above, and are passed to
     * CompilePublishPresenter's constructor in the same order they arrive here.
     */
    @Provides
    public CompilePublishContract.Presenter provide(FetchCollectListUsecase fetchCollectListUsecase,
                                                    FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                                    FetchDarftDetailUsecase fetchDarftDetailUsecase){
        return new CompilePublishPresenter(fetchCollectListUsecase,
                fetchCreateNewArticleUsecase,fetchDarftDetailUsecase);
    }

}
