/*
 * Dagger module behind CreateNewArticlePresenter. Four provider methods each wrap the Repository
 * and Context into one use case: FetchCreateNewArticleUsecase, FetchCollectListUsecase,
 * FetchDarftDetail_v2Usecase and FetchPublishUsecase. provide then feeds all four into a new
 * presenter typed as CreateNewArticleContract.Presenter. Every method builds with new and none is
 * scoped, so each request produces fresh instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateNewArticleContract;
import com.pelnenex.tag_tree.mvp.presenter.CreateNewArticlePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateNewArticleModule {

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context ct) {
        return new FetchCreateNewArticleUsecase(repository, ct);
    }

    @Provides
    public FetchCollectListUsecase fetchCollectListUsecase(Repository repository, Context ct) {
        return new FetchCollectListUsecase(repository, ct);
    }

    /**
     * The method is named fetchDarftDetailUsecase but returns FetchDarftDetail_v2Usecase. Dagger
     * binds by return type, but the factory in this package calls this method by name, so a rename
     * must be matched there.
     */
    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context ct) {
        return new FetchDarftDetail_v2Usecase(repository, ct);
    }

    @Provides
    public FetchPublishUsecase fetchPublishUsecase(Repository repository, Context ct) {
        return new FetchPublishUsecase(repository, ct);
    }

    @Provides
    public CreateNewArticleContract.Presenter provide(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                                      FetchCollectListUsecase fetchCollectListUsecase,
                                                      FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase,
                                                      FetchPublishUsecase fetchPublishUsecase) {
        // The four use cases are passed positionally, in the same order as this method's
        // parameters.
        return new CreateNewArticlePresenter(fetchCreateNewArticleUsecase,
                fetchCollectListUsecase,fetchDarftDetail_v2Usecase,fetchPublishUsecase);
    }

}
