/*
 * Binds what WorkBenchPresenter needs: FetchDarftUsecase and FetchMineFragmentUsecase are each
 * built from the shared Repository and Context bindings, then both go into a new presenter. No
 * method carries a scope, so each request yields fresh objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.WorkBenchContract;
import com.pelnenex.tag_tree.mvp.presenter.WorkBenchPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class WorkBenchModule {
    @Provides
    public FetchDarftUsecase fetchDarftUsecase(Repository repository,Context ct){
        return new FetchDarftUsecase(repository,ct);
    }

    @Provides
    public FetchMineFragmentUsecase fetchMineFragmentUsecase(Repository repository,Context ct){
        return new FetchMineFragmentUsecase(repository,ct);
    }

    @Provides
    public WorkBenchContract.Presenter provide(FetchDarftUsecase fetchDarftUsecase,FetchMineFragmentUsecase fetchMineFragmentUsecase){
        // FetchDarftUsecase must stay first, matching the presenter's constructor.
        return new WorkBenchPresenter(fetchDarftUsecase,fetchMineFragmentUsecase);
    }
}
