/*
 * Dagger module binding AddAttachMsg_v2Contract.Presenter to an AddAttachMsg_v2Presenter. It
 * builds the same two use cases as AddArticleTagModule, a FetchCreateNewArticleUsecase and a
 * FetchDarftDetail_v2Usecase, from the component's Repository and Context.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddAttachMsg_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.AddAttachMsg_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class AddAttachMsg_v2Module {

    /**
     * Unscoped, so each request for this use case builds a new one.
     */
    @Provides
    public FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase(Repository repository, Context ct) {
        return new FetchCreateNewArticleUsecase(repository, ct);
    }

    @Provides
    public FetchDarftDetail_v2Usecase fetchDarftDetailUsecase(Repository repository, Context ct) {
        return new FetchDarftDetail_v2Usecase(repository, ct);
    }

    @Provides
    public AddAttachMsg_v2Contract.Presenter provide(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase) {
        // Receives the instances made by the two methods above.
        return new AddAttachMsg_v2Presenter(fetchCreateNewArticleUsecase, fetchDarftDetail_v2Usecase);
    }
}
