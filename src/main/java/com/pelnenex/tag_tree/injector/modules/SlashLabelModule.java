/*
 * Declares two bindings: a FetchLabelUsecase built from the graph's Repository and Context, and a
 * SlashLabelContract.Presenter realised as a SlashLabelPresenter wrapping that use case.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.mvp.contract.SlashLabelContract;
import com.pelnenex.tag_tree.mvp.presenter.SlashLabelPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class SlashLabelModule {
    @Provides
    public FetchLabelUsecase fetchLabelUsecase(Repository repository, Context ct) {
        return new FetchLabelUsecase(repository, ct);
    }

    @Provides
    public SlashLabelContract.Presenter provide(FetchLabelUsecase usecase) {

        return new SlashLabelPresenter(usecase);
    }
}
