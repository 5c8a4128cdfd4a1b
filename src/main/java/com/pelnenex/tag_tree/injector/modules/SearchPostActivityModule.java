/*
 * Declares how the search post screen's presenter and its three use cases are built. The first
 * three @Provides methods each construct a new use case from a Repository and a Context, and
 * provide() receives those use cases and wraps them in a new SearchPostActivityPresenter. This
 * module binds neither Repository nor Context, so the component that installs it must supply both.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchInSearchPostLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.SearchPostActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.SearchPostActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchPostActivityModule {

    @Provides
    public FetchMineFragmentUsecase fetchMineFragmentUsecase(Repository repository, Context ctx) {
        return new FetchMineFragmentUsecase(repository, ctx);
    }

    @Provides
    public FetchFTLoadUsecase fetchFTLoadUsecase(Repository repository, Context ctx) {
        return new FetchFTLoadUsecase(repository, ctx);
    }

    @Provides
    public FetchInSearchPostLoadUsecase fetchInSearchPostLoadUsecase(Repository repository, Context ctx) {
        return new FetchInSearchPostLoadUsecase(repository, ctx);
    }

    /**
     * Every call returns a new presenter. The use cases reach it in the order mine fragment, FT
     * load, in-search post load.
     */
    @Provides
    public SearchPostActivityContract.Presenter provide(FetchMineFragmentUsecase fetchMineFragmentUsecase,
                                                        FetchFTLoadUsecase fetchFTLoadUsecase,
                                                        FetchInSearchPostLoadUsecase fetchInSearchPostLoadUsecase
    ) {
        return new SearchPostActivityPresenter(fetchMineFragmentUsecase,
                fetchFTLoadUsecase,
                fetchInSearchPostLoadUsecase
        );
    }
}
