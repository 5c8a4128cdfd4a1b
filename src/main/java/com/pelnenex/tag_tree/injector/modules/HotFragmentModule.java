/*
 * Wires the HotFragment screen. Two methods each wrap the shared Repository and Context in a new
 * use case. The presenter method combines those two use cases into a HotFragmentPresenter. No
 * method carries a scope annotation, so each request builds new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.HotFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.HotFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class HotFragmentModule {

    @Provides
    public FetchHotFragmentUsecase fetchHotFragmentUsecase(Repository repository, Context ct) {
        return new FetchHotFragmentUsecase(repository, ct);
    }

    @Provides
    public FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase(Repository repository, Context ct) {
        return new FetcHImgHotFragmentUsecase(repository, ct);
    }

    /**
     * The fetch use case goes first and the image use case second, matching the
     * HotFragmentPresenter constructor call shown.
     */
    @Provides
    public HotFragmentContract.Presenter provide(FetchHotFragmentUsecase fetchHotFragmentUsecase, FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase) {
        return new HotFragmentPresenter(fetchHotFragmentUsecase, fetcHImgHotFragmentUsecase);
    }
}
