/*
 * Dagger module that builds the show-room chain: FetchRoomHasUsecase, FetchRoomAllUsecase and
 * FetchRoomUpdateUsecase, each from the shared Repository and Context bindings, are combined into
 * a ShowRoomPresenter. With no scope annotations, each method constructs a new object per call, so
 * each presenter receives its own three use cases.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchRoomAllUsecase;
import com.pelnenex.tag_tree.domain.FetchRoomHasUsecase;
import com.pelnenex.tag_tree.domain.FetchRoomUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.ShowRoomContract;
import com.pelnenex.tag_tree.mvp.presenter.ShowRoomPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class ShowRoomModule {
    @Provides
    public FetchRoomHasUsecase fetchRoomHasUsecase(Repository repository, Context ct) {
        return new FetchRoomHasUsecase(repository, ct);
    }

    @Provides
    public FetchRoomAllUsecase fetchRoomAllUsecase(Repository repository, Context ct) {
        return new FetchRoomAllUsecase(repository, ct);
    }

    @Provides
    public FetchRoomUpdateUsecase fetchRoomUpdateUsecase(Repository repository, Context ct) {
        return new FetchRoomUpdateUsecase(repository, ct);
    }

    @Provides
    public ShowRoomContract.Presenter provide(FetchRoomHasUsecase fetchRoomHasUsecase, FetchRoomAllUsecase allUsecase, FetchRoomUpdateUsecase updateUsecase) {
        return new ShowRoomPresenter(fetchRoomHasUsecase, allUsecase, updateUsecase);
    }
}
