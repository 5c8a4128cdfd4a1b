/*
 * Binds FetchRegisterOneUsecase and FetchRegisterCheckCodeUsecase, each built from the same
 * Repository and Context types, and provide passes both to a new ForgetTwoPresenter. Every method
 * calls new, so each request yields a fresh object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.mvp.contract.ForgetTwoContract;
import com.pelnenex.tag_tree.mvp.presenter.ForgetTwoPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class ForgetTwoModule{

    @Provides
    public FetchRegisterOneUsecase fetchRegisterOneUsecase(Repository repository, Context ct) {
        return new FetchRegisterOneUsecase(repository, ct);
    }

    @Provides
    public FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase(Repository repository, Context ct) {
        return new FetchRegisterCheckCodeUsecase(repository, ct);
    }

    /**
     * ForgetTwoPresenter receives the register-one use case first and the check-code one second,
     * matching its constructor.
     */
    @Provides
    public ForgetTwoContract.Presenter provide(FetchRegisterOneUsecase fetchRegisterOneUsecase,
        FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase) {
        return new ForgetTwoPresenter(fetchRegisterOneUsecase, fetchRegisterCheckCodeUsecase);
    }

}
