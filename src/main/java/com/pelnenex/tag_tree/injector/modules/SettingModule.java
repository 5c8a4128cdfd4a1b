/*
 * Dagger module that wires the setting presenter: a FetchSignOutUsecase built from Repository and
 * Context, then a SettingPresenter holding it. No scope annotation is present, and each method
 * constructs a new object on every call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSignOutUsecase;
import com.pelnenex.tag_tree.mvp.contract.SettingContract;
import com.pelnenex.tag_tree.mvp.presenter.SettingPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class SettingModule {
    @Provides
    public FetchSignOutUsecase fetchSignOutUsecase(Repository repository, Context ct) {
        return new FetchSignOutUsecase(repository, ct);
    }

    @Provides
    public SettingContract.Presenter provide(FetchSignOutUsecase logoutUsecase) {
        return new SettingPresenter(logoutUsecase);
    }
}
