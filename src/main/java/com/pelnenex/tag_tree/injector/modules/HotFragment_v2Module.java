/*
 * Wires the HotFragment_v2 screen. It builds the same two use cases from Repository and Context as
 * HotFragmentModule, but hands them to a HotFragment_v2Presenter. Each method constructs a new
 * object on every call, with no scope annotation.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.HotFragment_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.HotFragment_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class HotFragment_v2Module {

    @Provides
    public FetchHotFragmentUsecase fetchHotFragmentUsecase(Repository repository, Context ct) {
        return new FetchHotFragmentUsecase(repository, ct);
    }

    @Provides
    public FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase(Repository repository, Context ct) {
        return new FetcHImgHotFragmentUsecase(repository, ct);
    }

    /**
     * The result is typed as HotFragment_v2Contract.Presenter. The fetch use case is passed first
     * and the image use case second.
     */
    @Provides
    public HotFragment_v2Contract.Presenter provide(FetchHotFragmentUsecase fetchHotFragmentUsecase, FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase) {
        return new HotFragment_v2Presenter(fetchHotFragmentUsecase, fetcHImgHotFragmentUsecase);
    }
}
