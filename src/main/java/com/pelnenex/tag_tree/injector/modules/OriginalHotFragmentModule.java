/*
 * Dagger module for the original hot fragment. fetchOriginalHotFragmentUsecase builds the use case
 * from a Repository and a Context, and provide wraps that use case in a new
 * OriginalHotFragmentPresenter exposed through its contract interface.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchOriginalHotFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalHotFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.OriginalHotFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class OriginalHotFragmentModule {

    @Provides
    public FetchOriginalHotFragmentUsecase fetchOriginalHotFragmentUsecase(Repository repository, Context ct) {
        return new FetchOriginalHotFragmentUsecase(repository, ct);
    }

    /**
     * Returns a new presenter on every call; the module holds no state.
     */
    @Provides
    public OriginalHotFragmentContract.Presenter provide(FetchOriginalHotFragmentUsecase fetchOriginalHotFragmentUsecase) {
        return new OriginalHotFragmentPresenter(fetchOriginalHotFragmentUsecase);
    }
}
