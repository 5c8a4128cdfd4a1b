/*
 * Dagger module that builds an AddWord_v2Presenter. It makes a FetchCreateNewArticleUsecase and a
 * FetchDarftDetail_v2Usecase, each from the Repository and Context the component binds. Both use
 * cases are then passed to the presenter's constructor. The component using this module must bind
 * both of those types.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddWord_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.AddWord_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AddWord_v2Module {
    /**
     * No scope annotation, so each injection point receives its own use case.
     */
    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context ct) {
        return new FetchCreateNewArticleUsecase(repository, ct);
    }

    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context ct) {
        return new FetchDarftDetail_v2Usecase(repository, ct);
    }

    /**
     * The first parameter is the create-article use case and the second is the draft-detail one,
     * in the order the presenter constructor expects.
     */
    @Provides
    public AddWord_v2Contract.Presenter provide( FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase  ) {
        return new AddWord_v2Presenter(fetchCreateNewArticleUsecase,fetchDarftDetail_v2Usecase );
    }
}
