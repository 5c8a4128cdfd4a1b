/*
 * Declares the graph pieces for the second TongRen fragment variant: four use cases, each built
 * from the same Repository and Context pair, and a presenter that takes all four. Dagger must
 * resolve every use-case method before it can call provide(), so the presenter can be created only
 * when all four use cases can be. No method carries a scope annotation, so each request yields new
 * objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.TongRenFragment_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.TongRenFragment_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class TongRenFragment_v2Module {

    public TongRenFragment_v2Module(){}

    /**
     * This body matches TongRenFragmentModule.fetchBannerUsecase. The two modules keep separate
     * copies, so a change to how the banner use case is built has to be made in both.
     */
    @Provides
    public FetchBannerUsecase fetchBannerUsecase(Repository repository, Context context){
        return new FetchBannerUsecase(repository, context);
    }

    @Provides
    public FetchTagTreeActivityUsecase provideFetchTagTreeActivityUsecase(Repository repository, Context context) {
        return new FetchTagTreeActivityUsecase(repository, context);
    }

    @Provides
    public FetchLookAroundLoadUsecase provideFetchLookAroundLoadUsecase(Repository repository, Context context) {
        return new FetchLookAroundLoadUsecase(repository, context);
    }

    /**
     * This use case appears only in this variant of the TongRen fragment, not in
     * TongRenFragmentModule.
     */
    @Provides
    public FetchHiddenDoUsecase fetchHiddenDoUsecase(Repository repository, Context context){
        return new FetchHiddenDoUsecase(repository, context);
    }

    /**
     * The parameters arrive in the order banner, tag-tree, look-around, hidden-do, and the
     * presenter constructor receives them in that same order.
     */
    @Provides
    public TongRenFragment_v2Contract.Presenter provide(FetchBannerUsecase fetchBannerUsecase,
                                                        FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase,
                                                        FetchLookAroundLoadUsecase fetchLookAroundLoadUsecase,
                                                        FetchHiddenDoUsecase fetchHiddenDoUsecase) {
        return new TongRenFragment_v2Presenter(fetchBannerUsecase, fetchTagTreeActivityUsecase, fetchLookAroundLoadUsecase, fetchHiddenDoUsecase);
    }


}
