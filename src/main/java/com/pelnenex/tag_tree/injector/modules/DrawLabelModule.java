/*
 * Wires the label screen. A FetchLabelUsecase is built from a Repository and a Context, then
 * passed into a DrawLabelPresenter that is returned as DrawLabelContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawLabelContract;
import com.pelnenex.tag_tree.mvp.presenter.DrawLabelPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class DrawLabelModule {
    @Provides
    public FetchLabelUsecase fetchLabelUsecase(Repository repository,
                                               Context ct){
        return  new FetchLabelUsecase(repository,ct);
    }

    /**
     * Returns the contract type, so injection sites depend on the interface rather than on
     * DrawLabelPresenter.
     */
    @Provides
    public DrawLabelContract.Presenter provide(FetchLabelUsecase fetchLabelUsecase){
        return new DrawLabelPresenter(fetchLabelUsecase);
    }
}
