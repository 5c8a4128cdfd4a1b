/*
 * Dagger module for the original creators screen. It builds a FetchOriginalCreatorsUsecase and a
 * FetchFollowUsecase, each from a Repository and a Context, and combines the two into a new
 * OriginalCreatorsPresenter. Repository and Context have no @Provides here, so the component that
 * installs this module has to get them from another binding.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalCreatorsUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalCreatorsContract;
import com.pelnenex.tag_tree.mvp.presenter.OriginalCreatorsPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class OriginalCreatorsModule {

    @Provides
    public FetchOriginalCreatorsUsecase fetchOriginalCreatorsUsecase(Repository repository, Context ct) {
        return new FetchOriginalCreatorsUsecase(repository, ct);
    }

    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository, Context ct) {
        return new FetchFollowUsecase(repository, ct);
    }

    /**
     * The argument order matches the OriginalCreatorsPresenter constructor: the creators use case
     * first, the follow use case second.
     */
    @Provides
    public OriginalCreatorsContract.Presenter provide(FetchOriginalCreatorsUsecase fetchOriginalCreatorsUsecase, FetchFollowUsecase fetchFollowUsecase) {
        return new OriginalCreatorsPresenter(fetchOriginalCreatorsUsecase, fetchFollowUsecase);
    }
}
