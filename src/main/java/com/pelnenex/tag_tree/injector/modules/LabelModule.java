/*
 * Binds LabelContract.Presenter and the two use cases it depends on. FetchLabelUsecase and
 * FetchSlashLabelUsecase are each made from the Repository and Context in the graph. provide
 * combines them, in that order, into a LabelPresenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.domain.FetchSlashLabelUsecase;
import com.pelnenex.tag_tree.mvp.contract.LabelContract;
import com.pelnenex.tag_tree.mvp.presenter.LabelPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class LabelModule {
    @Provides
    public FetchLabelUsecase fetchLabelUsecase(Repository repository, Context context) {
        return new FetchLabelUsecase(repository, context);
    }

    @Provides
    public FetchSlashLabelUsecase fetchSlashLabelUsecase(Repository repository, Context context) {
        return new FetchSlashLabelUsecase(repository, context);
    }

    /**
     * Unscoped, so each injection site gets its own presenter.
     */
    @Provides
    public LabelContract.Presenter provide(FetchLabelUsecase labelUsecase, FetchSlashLabelUsecase slashLabelUsecase) {
        return new LabelPresenter(labelUsecase, slashLabelUsecase);
    }
}
