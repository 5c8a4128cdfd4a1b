/*
 * Tells Dagger how to build the presenter for the TotalStationActivity contract. Two use cases are
 * created from the Repository and Context bindings and are then passed to a new
 * TotalStationActivityPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAddCountUsecase;
import com.pelnenex.tag_tree.domain.FetchTotalStationActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.TotalStationActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.TotalStationActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class TotalStationActivityModule {
    @Provides
    public FetchTotalStationActivityUsecase fetchTotalStationActivityUsecase(Repository repository, Context context){
        return new FetchTotalStationActivityUsecase(repository,context);
    }
    @Provides
    public FetchAddCountUsecase fetchAddCountUsecase(Repository repository,Context context){
        return new FetchAddCountUsecase(repository,context);
    }
    /**
     * The presenter takes the station-activity use case first and the add-count use case second.
     * No scope is declared, so each injection gets its own presenter.
     */
    @Provides
    public TotalStationActivityContract.Presenter provide(FetchTotalStationActivityUsecase fetchTotalStationActivityUsecase,FetchAddCountUsecase fetchAddCountUsecase){
        return new TotalStationActivityPresenter(fetchTotalStationActivityUsecase,fetchAddCountUsecase);
    }
}
