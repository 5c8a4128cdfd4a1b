/*
 * Dagger module for the original newest fragment. fetchOriginalNewestFragmentUsecase creates the
 * use case from a Repository and a Context, and provide wraps it in a new
 * OriginalNewestFragmentPresenter exposed through the contract interface.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalNewestFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalNewestFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.OriginalNewestFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class OriginalNewestFragmentModule {

    @Provides
    public FetchOriginalNewestFragmentUsecase fetchOriginalNewestFragmentUsecase(Repository repository, Context ct) {
        return new FetchOriginalNewestFragmentUsecase(repository, ct);
    }

    /**
     * Returns a new presenter on each call; the module keeps no state between calls.
     */
    @Provides
    public OriginalNewestFragmentContract.Presenter provide(FetchOriginalNewestFragmentUsecase fetchOriginalNewestFragmentUsecase) {
        return new OriginalNewestFragmentPresenter(fetchOriginalNewestFragmentUsecase);
    }
}
