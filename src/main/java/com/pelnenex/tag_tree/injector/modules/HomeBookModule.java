/*
 * Tells Dagger how to build the home book screen's presenter. Three provider methods each turn the
 * shared Repository and Context into one book use case: created books, collected books and starred
 * books. The fourth method combines those three into a HomeBookPresenter. Every method constructs
 * a new object per call, so reuse can only come from scoping applied outside this class.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeBook_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.HomeBookPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeBookModule {

    /**
     * The method name fetchMyCreateLoadUsecase differs from the type it returns. Its companion
     * factory class, HomeBookModule_FetchMyCreateLoadUsecaseFactory, is named after the method,
     * not the type.
     */
    @Provides
    public FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase(Repository repository,
                                                               Context ct
    ) {
        return new FetchHomeBookCreateUsecase(repository, ct);
    }

    @Provides
    public FetchMyCollectBookUsecase fetchMyCollectBookUsecase(Repository repository,
                                                               Context ct
    ) {
        return new FetchMyCollectBookUsecase(repository, ct);
    }

    @Provides
    public FetchStarBookUsecase fetchStarBookUsecase(Repository repository,
                                                     Context ct
    ) {
        return new FetchStarBookUsecase(repository, ct);
    }

    /**
     * Dagger resolves the three use cases through the methods above. They are passed to
     * HomeBookPresenter in create, collect, star order, which is the order its constructor
     * receives them.
     */
    @Provides
    public HomeBook_v2Contract.Presenter provide(FetchHomeBookCreateUsecase fetchHomeBookCreateUsecase,
                                                 FetchMyCollectBookUsecase fetchMyCollectBookUsecase,
                                                 FetchStarBookUsecase fetchStarBookUsecase
    ) {
        return new HomeBookPresenter(fetchHomeBookCreateUsecase, fetchMyCollectBookUsecase, fetchStarBookUsecase);
    }
}
