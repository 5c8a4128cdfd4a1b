/*
 * Dagger module for shortcut login that builds three use cases, FetchRegisterOneUsecase,
 * FetchRegisterCheckCodeUsecase and FetchUserLoginUsecase, each from the same Repository and
 * Context bindings, and combines them into a ShortCutLoginPresenter. Requesting the presenter
 * resolves all three use-case bindings first. None of them is scoped, so each request constructs
 * fresh objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.mvp.contract.ShortCutLoginContract;
import com.pelnenex.tag_tree.mvp.presenter.ShortCutLoginPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class ShortCutLoginModule {
    @Provides
    public FetchRegisterOneUsecase fetchRegisterOneUsecase(Repository repository, Context ct) {
        return new FetchRegisterOneUsecase(repository, ct);
    }

    @Provides
    public FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase(Repository repository, Context ct) {
        return new FetchRegisterCheckCodeUsecase(repository, ct);
    }

    /**
     * The method name proivdeFetchUserLoginUsecase also appears in its factory's class and static
     * method names, so renaming one means renaming the other.
     */
    @Provides
    public FetchUserLoginUsecase proivdeFetchUserLoginUsecase(Repository repository, Context ct) {
        return new FetchUserLoginUsecase(repository, ct);
    }

    @Provides
    public ShortCutLoginContract.Presenter provide(FetchRegisterOneUsecase registerOneUsecase, FetchRegisterCheckCodeUsecase registerCheckCodeUsecase, FetchUserLoginUsecase userLoginUsecase) {
        return new ShortCutLoginPresenter(registerOneUsecase, registerCheckCodeUsecase, userLoginUsecase);
    }
}
