/*
 * Dagger module for the personal-info editing screen. It creates the info-fetch and info-edit use
 * cases from a Repository and a Context, then wraps both in an EditPersonalInfoPresenter served as
 * EditPersonalInfoContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchEditInfoUsecase;
import com.pelnenex.tag_tree.domain.FetchInfoUsecase;
import com.pelnenex.tag_tree.mvp.contract.EditPersonalInfoContract;
import com.pelnenex.tag_tree.mvp.presenter.EditPersonalInfoPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class EditPersonalInfoModule {

    @Provides
    public FetchInfoUsecase fetchInfoUsecase(Repository repository, Context ct) {
        return new FetchInfoUsecase(repository, ct);
    }

    @Provides
    public FetchEditInfoUsecase fetchEditInfoUsecase(Repository repository, Context ct) {
        return new FetchEditInfoUsecase(repository, ct);
    }

    /**
     * The parameter order, info use case then edit use case, is the order passed to
     * EditPersonalInfoPresenter. Without a scope, each request gets a new presenter.
     */
    @Provides
    public EditPersonalInfoContract.Presenter provide(FetchInfoUsecase fetchInfoUsecase,
                                                      FetchEditInfoUsecase fetchEditInfoUsecase
    ) {
        return new EditPersonalInfoPresenter(fetchInfoUsecase, fetchEditInfoUsecase);
    }

}
