/*
 * Tells Dagger how to build the draft-editing objects: three use cases, each made from the
 * Repository and Context in the graph, and a CompileDarftPresenter. No method is scoped, so every
 * request gives new instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompileDarftContract;
import com.pelnenex.tag_tree.mvp.presenter.CompileDarftPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class CompileDarftModule {

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context context) {
        return new FetchCreateNewArticleUsecase(repository, context);
    }

    @Provides
    public FetchDarftDetailUsecase fetchDarftDetailUsecase(Repository repository, Context context) {
        return new FetchDarftDetailUsecase(repository, context);
    }

    /**
     * Builds the work-edit use case from the same Repository and Context as the other two use
     * cases.
     */
    @Provides
    public FetchWorkEditUsecase fetchWorkEditUsecase(Repository repository,Context context){
        return new FetchWorkEditUsecase(repository,context);
    }
    /**
     * The presenter is constructed from the article-creation and draft-detail use cases, and
     * Dagger resolves all three parameters before this runs.
     */
    @Provides
    public CompileDarftContract.Presenter provide(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetailUsecase fetchDarftDetailUsecase, FetchWorkEditUsecase fetchWorkEditUsecase) {
        return new CompileDarftPresenter(fetchCreateNewArticleUsecase, fetchDarftDetailUsecase);
    }
}
