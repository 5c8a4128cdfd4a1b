/*
 * Declares the v2 mine fragment's bindings. A FetchMineFragmentUsecase is built from a Repository
 * and a Context, and that use case is then passed into a new Mine_v2FragmentPresenter. No scope
 * annotation is present, so each request makes new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.Mine_v2FragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.Mine_v2FragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class Mine_v2FragmentModule {

    @Provides
    public FetchMineFragmentUsecase fetchMineFragmentUsecase(Repository repository, Context context) {
        return new FetchMineFragmentUsecase(repository, context);
    }

    /**
     * The use case argument is satisfied by the binding above, which Dagger matches by its return
     * type.
     */
    @Provides
    public Mine_v2FragmentContract.Presenter provide(FetchMineFragmentUsecase fetchMineFragmentUsecase) {
        return new Mine_v2FragmentPresenter(fetchMineFragmentUsecase);
    }

}
