/*
 * Dagger module for the OriLabel screen. It builds a FetchLabelUsecase from a Repository and a
 * Context, then wraps that use case in a new OriLabelPresenter exposed as
 * OriLabelContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriLabelContract;
import com.pelnenex.tag_tree.mvp.presenter.OriLabelPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class OriLabelModule {

    @Provides
    public FetchLabelUsecase fetchLabelUsecase(Repository repository, Context ct) {
        return new FetchLabelUsecase(repository, ct);
    }

    /**
     * Creates a new presenter on every call; nothing is cached.
     */
    @Provides
    public OriLabelContract.Presenter provide(FetchLabelUsecase fetchLabelUsecase) {
        return new OriLabelPresenter(fetchLabelUsecase);
    }
}
