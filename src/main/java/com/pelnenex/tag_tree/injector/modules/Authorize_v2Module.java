/*
 * Assembles the Authorize_v2 presenter from two use cases, FetchCreateNewArticleUsecase and
 * FetchDarftDetail_v2Usecase. Each use case is built from the same Repository and Context types.
 * Both must exist before provide can run, because it takes them as arguments.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.Authorize_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.Authorize_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class Authorize_v2Module {
    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context context){
        // Returns a new create-article use case on each call.
        return new FetchCreateNewArticleUsecase(repository,context);
    }
    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context context){
        // The method name lacks the _v2 of the type it returns, and its factory,
        // Authorize_v2Module_FetchDarftDetailUsecaseFactory, is named after the method.
        return new FetchDarftDetail_v2Usecase(repository,context);
    }


    @Provides
    public Authorize_v2Contract.Presenter provide(FetchCreateNewArticleUsecase
                                                          createNewArticleUsecase, FetchDarftDetail_v2Usecase
                                                          fetchDarftDetailUsecase){
        // The presenter takes the create-article use case first and the FetchDarftDetail_v2Usecase
        // second.
        return new Authorize_v2Presenter(createNewArticleUsecase,fetchDarftDetailUsecase);
    }
}
