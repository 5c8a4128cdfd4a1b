/*
 * Declares how the home message graph builds its presenter. Four use cases are each constructed
 * from the same kind of inputs, a Repository and a Context resolved elsewhere in the graph.
 * provide combines them into a HomeMessagePresenter. Dagger must satisfy the four use case methods
 * before it can call provide, so the use cases are always built first.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchPrivateReadUsecase;
import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeMessageContract;
import com.pelnenex.tag_tree.mvp.presenter.HomeMessagePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

/**
 * None of these methods carries a scope annotation, so each request for a use case or presenter
 * constructs a new object.
 */
@Module
public class HomeMessageModule {

    @Provides
    public FetchHomeMessageUsecase fetchHomeMessageUsecase(Repository reuPository, Context ct) {
        return new FetchHomeMessageUsecase(reuPository, ct);
    }

    @Provides
    public FetchUnReadUsecase fetchUnReadUsecase(Repository reuPository, Context ct) {
        return new FetchUnReadUsecase(reuPository, ct);
    }

    @Provides
    public FetchPrivateReadUsecase fetchPrivateReadUsecase(Repository reuPository, Context ct) {
        return new FetchPrivateReadUsecase(reuPository, ct);
    }

    @Provides
    public FetchHomePageUsecase fetchHomePageUsecase(Repository reuPository, Context ct) {
        return new FetchHomePageUsecase(reuPository, ct);
    }

    /**
     * Returns the contract interface, so code that injects the presenter depends on
     * HomeMessageContract.Presenter rather than on the concrete HomeMessagePresenter class.
     */
    @Provides
    public HomeMessageContract.Presenter provide(FetchHomeMessageUsecase fetchHomeMessageUsecase, FetchUnReadUsecase fetchUnReadUsecase, FetchPrivateReadUsecase fetchPrivateReadUsecase, FetchHomePageUsecase fetchHomePageUsecase) {
        return new HomeMessagePresenter(fetchHomeMessageUsecase, fetchUnReadUsecase, fetchPrivateReadUsecase, fetchHomePageUsecase);
    }
}
