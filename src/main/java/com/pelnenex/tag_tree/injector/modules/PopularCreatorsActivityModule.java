/*
 * Tells Dagger how to build the popular-creators presenter and its two usecases. Both usecases are
 * made from the Repository and Context bindings. provide receives them as parameters, so Dagger
 * builds them through the two methods above first. No method here is scoped, so each request makes
 * new instances.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchPopularCreatorsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.PopularCreatorsActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.PopularCreatorsActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class PopularCreatorsActivityModule {

    @Provides
    public FetchPopularCreatorsActivityUsecase fetchPopularCreatorsActivityUsecase(Repository repository, Context ct) {
        return new FetchPopularCreatorsActivityUsecase(repository, ct);
    }

    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository, Context ct) {
        return new FetchFollowUsecase(repository, ct);
    }

    /**
     * Returns the contract type, so injection sites depend on
     * PopularCreatorsActivityContract.Presenter and not on PopularCreatorsActivityPresenter.
     */
    @Provides
    public PopularCreatorsActivityContract.Presenter provide(FetchPopularCreatorsActivityUsecase fetchPopularCreatorsActivityUsecase, FetchFollowUsecase fetchFollowUsecase) {
        return new PopularCreatorsActivityPresenter(fetchPopularCreatorsActivityUsecase, fetchFollowUsecase);
    }

}
