/*
 * Dagger module for the data-editing screen. It turns an injected Repository and Context into the
 * two use cases, then feeds those use cases into a new EditDataPresenter, so a request for
 * EditDataContract.Presenter pulls in the whole chain.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.EditDataContract;
import com.pelnenex.tag_tree.mvp.presenter.EditDataPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class EditData2Module {

    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context ct) {
        return new FetchCreateNewArticleUsecase(repository, ct);
    }

    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context ct) {
        return new FetchDarftDetail_v2Usecase(repository, ct);
    }

    /**
     * These methods carry no scope annotation, so each request builds a new presenter from use
     * cases that are themselves created on request.
     */
    @Provides
    public EditDataContract.Presenter provide(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                              FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase
    ) {
        return new EditDataPresenter(fetchCreateNewArticleUsecase, fetchDarftDetail_v2Usecase);
    }

}
