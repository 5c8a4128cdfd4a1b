/*
 * Supplies the bindings behind PublishOriActivityContract.Presenter: three use cases
 * (FetchDarftDetail_v2Usecase, FetchPublishUsecase and FetchCreateNewArticleUsecase), each built
 * from the same Repository and Context, and a PublishOriActivityPresenter that receives all three.
 * All three use cases must be resolved before provide can run, and every method here creates a new
 * object per request.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.mvp.contract.PublishOriActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.PublishOriActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class PublishOriActivityModule {


    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository,Context context){
        return new FetchDarftDetail_v2Usecase(repository,context);
    }

    @Provides
    public FetchPublishUsecase fetchPublishUsecase(Repository repository, Context context){
        return new FetchPublishUsecase(repository,context);
    }

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context context){
        return new FetchCreateNewArticleUsecase(repository,context);
    }


    /**
     * Passes the three use cases to PublishOriActivityPresenter in the same order as this method's
     * parameters: detail, publish, then create-new-article.
     */
    @Provides
    public PublishOriActivityContract.Presenter provide(FetchDarftDetail_v2Usecase fetchDarftDetailUsecase, FetchPublishUsecase fetchPublishUsecase, FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase){
        return new PublishOriActivityPresenter(fetchDarftDetailUsecase, fetchPublishUsecase, fetchCreateNewArticleUsecase);
    }
}
