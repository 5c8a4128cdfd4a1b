/*
 * Declares how BindPhoneTwoContract.Presenter is built. Dagger makes a FetchBindPhoneUsecase and a
 * FetchRegisterOneUsecase from the bound Repository and Context, then passes both to a
 * BindPhoneTwoPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBindPhoneUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.mvp.contract.BindPhoneTwoContract;
import com.pelnenex.tag_tree.mvp.presenter.BindPhoneTwoPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class BindPhoneTwoModule {
    /**
     * The method has no scope annotation, so each request yields a new instance.
     */
    @Provides
    public FetchBindPhoneUsecase fetchBindPhoneUsecase(Repository ry, Context ct) {
        return new FetchBindPhoneUsecase(ry, ct);
    }

    @Provides
    public FetchRegisterOneUsecase fetchRegisterOneUsecase(Repository ry, Context ct) {
        return new FetchRegisterOneUsecase(ry, ct);
    }

    /**
     * Dagger satisfies both parameters through the two methods above, and the arguments follow the
     * order of BindPhoneTwoPresenter's constructor.
     */
    @Provides
    public BindPhoneTwoContract.Presenter provide(FetchBindPhoneUsecase bindPhoneUsecase, FetchRegisterOneUsecase registerOneUsecase) {
        return new BindPhoneTwoPresenter(bindPhoneUsecase, registerOneUsecase);
    }
}
