/*
 * Dagger module for the Darft fragment. It builds a FetchDarftUsecase and a FetchDelDarftUsecase
 * from the Repository and Context bindings, then combines them into the fragment's presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchDarftUsecase;
import com.pelnenex.tag_tree.domain.FetchDelDarftUsecase;
import com.pelnenex.tag_tree.mvp.contract.DarftFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.DarftFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class DarftFragmentModule {
    @Provides
    public FetchDarftUsecase fetchDarftUsecase(Repository repository, Context ct){
        return new FetchDarftUsecase(repository,ct);
    }
    /**
     * Like the use case above, it is built from the same Repository and Context bindings, so both
     * use cases share whatever instances those bindings supply.
     */
    @Provides
    public FetchDelDarftUsecase fetchDelDarftUsecase(Repository repository, Context ct){
        return  new FetchDelDarftUsecase(repository,ct);
    }
    /**
     * The presenter constructor receives the fetch use case first and the delete use case second.
     */
    @Provides
    public DarftFragmentContract.Presenter provide(FetchDarftUsecase fetchDarftUsecase,FetchDelDarftUsecase fetchDelDarftUsecase){
        return new DarftFragmentPresenter(fetchDarftUsecase,fetchDelDarftUsecase);
    }
}
