/*
 * Wires the home notice presenter from two use cases, one for updates and one for loading. Each
 * use case is built from a Repository and a Context supplied by the graph. provide passes the two
 * use cases to HomeNoticePresenter in update-then-load order.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchNoticeLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeNoticeContract;
import com.pelnenex.tag_tree.mvp.presenter.HomeNoticePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeNoticeModule {


    @Provides
    public FetchNoticeUpdateUsecase fetchNoticeUpdateUsecase(Repository reuPository, Context ct) {
        return new FetchNoticeUpdateUsecase(reuPository, ct);
    }

    @Provides
    public FetchNoticeLoadUsecase fetchNoticeLoadUsecase(Repository reuPository, Context ct) {
        return new FetchNoticeLoadUsecase(reuPository, ct);
    }

    /**
     * Exposes the presenter as HomeNoticeContract.Presenter. The method is unscoped, so each
     * injection gets a new HomeNoticePresenter with its own use case instances.
     */
    @Provides
    public HomeNoticeContract.Presenter provide(FetchNoticeUpdateUsecase fetchNoticeUpdateUsecase, FetchNoticeLoadUsecase fetchNoticeLoadUsecase) {
        return new HomeNoticePresenter(fetchNoticeUpdateUsecase, fetchNoticeLoadUsecase);
    }


}
