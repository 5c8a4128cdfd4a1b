/*
 * Dagger module that wires set-password: a FetchSetPwdUsecase built from Repository and Context,
 * then a SetPasswordPresenter wrapping that use case. Neither method carries a scope annotation,
 * and both construct a new object on every call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSetPwdUsecase;
import com.pelnenex.tag_tree.mvp.contract.SetPasswordContract;
import com.pelnenex.tag_tree.mvp.presenter.SetPasswordPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class SetPasswordModule {
    @Provides
    public FetchSetPwdUsecase fetchSetPwdUsecase(Repository repository, Context ct) {
        return new FetchSetPwdUsecase(repository, ct);
    }

    @Provides
    public SetPasswordContract.Presenter provide(FetchSetPwdUsecase setPwdUsecase) {
        return new SetPasswordPresenter(setPwdUsecase);
    }
}
