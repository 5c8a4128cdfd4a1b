/*
 * Wires the HomeWork_v2 screen. Three methods each wrap the shared Repository and Context in a new
 * use case. The presenter method takes those three use cases and builds a HomeWork_v2Presenter
 * from them. Every method here constructs with new and carries no scope annotation, so each
 * request yields a fresh object.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeWork_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.HomeWork_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeWork_v2Module {

    @Provides
    public FetchHomeWorkUsecase fetchHomeWorkUsecase(Repository repository, Context ct) {
        return new FetchHomeWorkUsecase(repository, ct);
    }

    @Provides
    public FetchHomeCollectUsecase fetchHomeCollectUsecase(Repository repository, Context ct) {
        return new FetchHomeCollectUsecase(repository, ct);
    }

    @Provides
    public FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase(Repository repository, Context ct) {
        return new FetchHomeLogWorkUsecase(repository, ct);
    }

    /**
     * Hands the use cases to the presenter constructor in the order work, collect, log-work, and
     * exposes the result only through the HomeWork_v2Contract.Presenter interface.
     */
    @Provides
    public HomeWork_v2Contract.Presenter provide(FetchHomeWorkUsecase fetchHomeWorkUsecase, FetchHomeCollectUsecase fetchHomeCollectUsecase, FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase) {
        return new HomeWork_v2Presenter(fetchHomeWorkUsecase, fetchHomeCollectUsecase, fetchHomeLogWorkUsecase);
    }
}
