/*
 * Declares how the post-editing pieces are built: two use cases are each made from the same
 * Repository and Context, and provide joins them into an EditDostPresenter. Every method calls
 * new, so each request yields a fresh object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchInsCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchInsUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.EditPostContract;
import com.pelnenex.tag_tree.mvp.presenter.EditDostPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class EditPostModule {
    @Provides
    public FetchInsCreateUsecase fetchCreateNewArticleUsecase(Repository repository, Context ct) {
        return new FetchInsCreateUsecase(repository, ct);
    }

    /**
     * Dagger keys this binding on the FetchInsUpdateUsecase return type, not on the method name.
     */
    @Provides
    public FetchInsUpdateUsecase fetchDarftDetailUsecase(Repository repository, Context ct) {
        return new FetchInsUpdateUsecase(repository, ct);
    }

    @Provides
    public EditPostContract.Presenter provide(FetchInsCreateUsecase createUsecase, FetchInsUpdateUsecase updateUsecase) {
        return new EditDostPresenter(createUsecase, updateUsecase);
    }
}
