/*
 * Declares how the dependency graph builds the works-detail screen's presenter. Each of the eleven
 * use-case methods wraps the same Repository and Context in a new use case. The presenter method
 * takes all eleven as parameters, so the graph resolves them through the methods above. Repository
 * and Context are not provided here, so whichever component installs this module must be able to
 * supply both.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchCapUsecase;
import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchDeleteWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchLikeUsecase;
import com.pelnenex.tag_tree.domain.FetchSendMsgAndCommonetUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalWorksDetailActivityContract;
import com.pelnenex.tag_tree.mvp.presenter.OriginalWorksDetailActivityPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

/**
 * No method here carries a scope annotation, so each request for a use case or the presenter runs
 * the matching method again and gets a new object rather than a shared one.
 */
@Module
public class OriginalWorksDetailActivityModule {

    /**
     * Every use-case method has the same shape: the graph passes in a Repository and Context, and
     * the method hands them to the use case's constructor in that order. Adding a use case means
     * adding another method of this shape and a matching presenter parameter.
     */
    @Provides
    public FetchWorksDetailActivityUsecase fetchWorksDetailActivityUsecase(Repository repository,Context context){
        return new FetchWorksDetailActivityUsecase(repository,context);
    }

    @Provides
    public FetchCataLogActivityUsecase fetchCataLogActivityUsecase(Repository repository, Context context){
        return new FetchCataLogActivityUsecase(repository,context);
    }

    @Provides
    public FetchSendMsgAndCommonetUsecase fetchSendMsgAndCommonetUsecase(Repository repository, Context context){
        return new FetchSendMsgAndCommonetUsecase(repository,context);
    }

    @Provides
    public FetchDeleteWorkUsecase fetchDeleteWorkUsecase(Repository repository,Context context){
        return new FetchDeleteWorkUsecase(repository,context);
    }

    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository,Context context){
        return new FetchFollowUsecase(repository,context);
    }

    @Provides
    public FetchShareUsecase fetchShareUsecase(Repository repository,Context context){
        return new FetchShareUsecase(repository,context);
    }

    @Provides
    public FetchBookListUsecase fetchBookListUsecase(Repository repository,Context context){
        return new FetchBookListUsecase(repository,context);
    }

    @Provides
    public FetchStarUsecase fetchStarUsecase(Repository repository,Context context){
        return new FetchStarUsecase(repository,context);
    }

    @Provides
    public FetchCapUsecase fetchCapUsecase(Repository repository,Context context){
        return new FetchCapUsecase(repository,context);
    }

    @Provides
    public FetchLikeUsecase fetchLikeUsecase(Repository repository,Context context){
        return new FetchLikeUsecase(repository,context);
    }

    @Provides
    public FetchWorkEditUsecase fetchWorkEditUsecase(Repository repository,Context context){
        return new FetchWorkEditUsecase(repository,context);
    }

    /**
     * Returns the contract's Presenter interface rather than the concrete class, so anything
     * depending on OriginalWorksDetailActivityContract.Presenter receives an
     * OriginalWorksDetailActivityPresenter. Each parameter is satisfied by one of the use-case
     * methods in this module.
     */
    @Provides
    public OriginalWorksDetailActivityContract.Presenter provide(FetchWorksDetailActivityUsecase worksDetailActivityUsecase,
                                                                 FetchCataLogActivityUsecase cataLogActivityUsecase,
                                                                 FetchSendMsgAndCommonetUsecase fetchSendMsgAndCommonetUsecase,
                                                                 FetchDeleteWorkUsecase fetchDeleteWorkUsecase,
                                                                 FetchFollowUsecase fetchFollowUsecase,
                                                                 FetchShareUsecase fetchShareUsecase,
                                                                 FetchBookListUsecase fetchBookListUsecase,
                                                                 FetchStarUsecase fetchStarUsecase,
                                                                 FetchCapUsecase fetchCapUsecase,
                                                                 FetchLikeUsecase fetchLikeUsecase,
                                                                 FetchWorkEditUsecase fetchWorkEditUsecase){
        // Arguments are passed by position in the order the presenter constructor declares them.
        // Because all eleven have distinct types, an order that no longer matches the constructor
        // fails to compile rather than silently swapping use cases.
        return new OriginalWorksDetailActivityPresenter( worksDetailActivityUsecase,
                 cataLogActivityUsecase,
                 fetchSendMsgAndCommonetUsecase,
                 fetchDeleteWorkUsecase,
                 fetchFollowUsecase,
                 fetchShareUsecase,
                 fetchBookListUsecase,
                 fetchStarUsecase,
                 fetchCapUsecase,
                 fetchLikeUsecase,
                                                                    fetchWorkEditUsecase);
    }

}
