/*
 * Dagger module binding AddArticleTagContract.Presenter to an AddArticleTagPresenter. The
 * presenter receives a FetchCreateNewArticleUsecase and a FetchDarftDetail_v2Usecase, each built
 * from the component's Repository and Context.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddArticleTagContract;
import com.pelnenex.tag_tree.mvp.presenter.AddArticleTagPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class AddArticleTagModule {

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context ct) {
        return new FetchCreateNewArticleUsecase(repository, ct);
    }

    /**
     * Named fetchDarftDetailUsecase but returns the FetchDarftDetail_v2Usecase type; the factory
     * for this binding takes its name from the method, not the type.
     */
    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context ct) {
        return new FetchDarftDetail_v2Usecase(repository, ct);
    }

    @Provides
    public AddArticleTagContract.Presenter provide(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase) {
        // Receives the instances made by the two methods above, FetchCreateNewArticleUsecase first
        // and FetchDarftDetail_v2Usecase second.
        return new AddArticleTagPresenter(fetchCreateNewArticleUsecase, fetchDarftDetail_v2Usecase);
    }
}
