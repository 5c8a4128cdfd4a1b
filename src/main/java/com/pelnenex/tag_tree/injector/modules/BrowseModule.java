/*
 * Tells Dagger how to build the browse presenter: a FetchBrowseUsecase is made from the Repository
 * and Context, and then it is wrapped in a new BrowsePresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBrowseUsecase;
import com.pelnenex.tag_tree.mvp.contract.BrowseContract;
import com.pelnenex.tag_tree.mvp.presenter.BrowsePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class BrowseModule {

    /**
     * This method is package-private, but the generated factory sits in the same package, so it
     * can still call it.
     */
    @Provides
    FetchBrowseUsecase fetchBrowseUsecase(Repository repository, Context ct) {
        return new FetchBrowseUsecase(repository, ct);
    }

    @Provides
    public BrowseContract.Presenter provide(FetchBrowseUsecase fetchBrowseUsecase) {
        return new BrowsePresenter(fetchBrowseUsecase);
    }
}
