/*
 * Wires the hidden screen: FetchLoadTagUsecase, FetchLoadUserUsecase, FetchHiddenDoUsecase and
 * FetchHiddenCancelUsecase are each built from a Repository and a Context, and all four are
 * combined into one HiddenPresenter. Every @Provides method here constructs a new object on each
 * call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHiddenCancelUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadTagUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.HiddenContract;
import com.pelnenex.tag_tree.mvp.presenter.HiddenPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class HiddenModule {

    /**
     * Within this module, only provide below consumes this result.
     */
    @Provides
    public FetchLoadTagUsecase fetchLoadTagUsecase(Repository repository, Context c) {
        return new FetchLoadTagUsecase(repository, c);
    }

    @Provides
    public FetchLoadUserUsecase fetchLoadUserUsecase(Repository repository, Context c) {
        return new FetchLoadUserUsecase(repository, c);
    }

    @Provides
    public FetchHiddenDoUsecase fetchHiddenDoUsecase(Repository repository, Context c) {
        return new FetchHiddenDoUsecase(repository, c);
    }

    @Provides
    public FetchHiddenCancelUsecase fetchHiddenCancelUsecase(Repository repository, Context c) {
        return new FetchHiddenCancelUsecase(repository, c);
    }

    /**
     * All four use cases must be supplied before this method runs, so a failure building any one
     * of them stops the presenter from being created.
     */
    @Provides
    public HiddenContract.Presenter provide(FetchLoadTagUsecase fetchLoadTagUsecase,
                                            FetchLoadUserUsecase fetchLoadUserUsecase,
                                            FetchHiddenDoUsecase fetchHiddenDoUsecase,
                                            FetchHiddenCancelUsecase fetchHiddenCancelUsecase) {
        // The arguments reach the HiddenPresenter constructor in the same order they are declared
        // here.
        return new HiddenPresenter(fetchLoadTagUsecase, fetchLoadUserUsecase,
                fetchHiddenDoUsecase, fetchHiddenCancelUsecase);
    }


}
