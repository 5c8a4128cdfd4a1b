/*
 * Binds a FetchSlashUsecase built from the graph's Repository and Context, and exposes
 * SlashContract.Presenter as a SlashPresenter around that use case, constructing new objects on
 * each request.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchSlashUsecase;
import com.pelnenex.tag_tree.mvp.contract.SlashContract;
import com.pelnenex.tag_tree.mvp.presenter.SlashPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class SlashModule {
    @Provides
    public FetchSlashUsecase fetchSlashUsecase(Repository repository, Context ct) {
        return new FetchSlashUsecase(repository, ct);
    }

    @Provides
    public SlashContract.Presenter provide(FetchSlashUsecase usecase) {

        return new SlashPresenter(usecase);
    }
}
