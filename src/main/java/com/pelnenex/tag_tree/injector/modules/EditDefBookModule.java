/*
 * Dagger module for the book-editing screen. From a Repository and a Context it builds the
 * book-edit and load-cover use cases, and it combines those into an EditDefBookPresenter exposed
 * as EditDefBookContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadCoverUsecase;
import com.pelnenex.tag_tree.mvp.contract.EditDefBookContract;
import com.pelnenex.tag_tree.mvp.presenter.EditDefBookPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class EditDefBookModule {

    @Provides
    public FetchBookEditUsecase fetchBookEditUsecase(Repository repository, Context ct) {
        return new FetchBookEditUsecase(repository, ct);
    }

    @Provides
    public FetchLoadCoverUsecase fetchLoadCoverUsecase(Repository repository, Context ct) {
        return new FetchLoadCoverUsecase(repository, ct);
    }

    /**
     * No scope is declared, so each injection gets its own presenter and its own pair of use
     * cases.
     */
    @Provides
    public EditDefBookContract.Presenter provide(FetchBookEditUsecase fetchBookEditUsecase,FetchLoadCoverUsecase fetchLoadCoverUsecase) {
        return new EditDefBookPresenter(fetchBookEditUsecase,fetchLoadCoverUsecase);
    }

}
