/*
 * Declares how the usecases and the presenter of the v2 other-home-page screen are built for
 * Dagger. Each of the fifteen usecase methods takes a Repository and a Context from the graph and
 * constructs a fresh usecase around them. The module has no fields, so its methods share nothing
 * except what the graph passes in. The final provide method takes one instance of each usecase
 * type, which the graph can satisfy from the methods above, and passes them to
 * OtherHomePage_v2Presenter's constructor in a fixed order.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherHomePage_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.OtherHomePage_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

/**
 * None of the methods carries a scope annotation, so each request runs the method again and yields
 * a new object.
 */
@dagger.Module
public class OtherHomePage_v2Module {
    /**
     * Because this method is unscoped, every injection point that asks for a FetchHomePageUsecase
     * gets its own instance, built on whatever Repository and Context the graph supplies.
     */
    @Provides
    public FetchHomePageUsecase  fetchHomePageUsecase(Repository repository, Context context){
        return  new FetchHomePageUsecase(repository,context);
    }

    @Provides
    public FetchHomeCollectUsecase  fetchHomeCollectUsecase(Repository repository, Context context){
        return  new FetchHomeCollectUsecase(repository,context);
    }

    @Provides
    public FetchHomeWorkUsecase  fetchHomeWorkUsecase(Repository repository, Context context){
        return  new FetchHomeWorkUsecase(repository,context);
    }

    @Provides
    public FetchHomeNoticeUsecase fetchHomeNoticeUsecase(Repository repository, Context context){
        return  new FetchHomeNoticeUsecase(repository,context);
    }

    @Provides
    public FetchNoticeDeleteUsecase   fetchNoticeDeleteUsecase(Repository repository, Context context){
        return  new FetchNoticeDeleteUsecase(repository,context);
    }

    @Provides
    public FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase(Repository repository, Context context){
        return  new FetchHomeLogWorkUsecase(repository,context);
    }

    @Provides
    public FetchLogCountUsecase fetchLogCountUsecase(Repository repository, Context context){
        return  new FetchLogCountUsecase(repository,context);
    }

    @Provides
    public FetchFeedBackUsecase fetchFeedBackUsecase(Repository repository, Context context){
        return  new FetchFeedBackUsecase(repository,context);
    }

    @Provides
    public FetchHideAuthorUsecase fetchHideAuthorUsecase(Repository repository, Context context){
        return  new FetchHideAuthorUsecase(repository,context);
    }

    /**
     * Dagger binds by return type, not by method name. This method therefore satisfies requests
     * for FetchHomeBookCreateUsecase, including the tenth parameter of provide() below.
     */
    @Provides
    public FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase(Repository repository, Context context){
        return  new FetchHomeBookCreateUsecase(repository,context);
    }

    @Provides
    public FetchMyCollectBookUsecase fetchMyCollectBookUsecase(Repository repository, Context context){
        return  new FetchMyCollectBookUsecase(repository,context);
    }

    @Provides
    public FetchBookCountUsecase fetchBookCountUsecase(Repository repository, Context context){
        return  new FetchBookCountUsecase(repository,context);
    }

    /**
     * The Follow and LoadUser usecases come after BookCount here, which matches their positions
     * among provide()'s parameters.
     */
    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository, Context context){
        return  new FetchFollowUsecase(repository,context);
    }

    @Provides
    public FetchLoadUserUsecase fetchLoadUserUsecase(Repository repository, Context context){
        return  new FetchLoadUserUsecase(repository,context);
    }

    /**
     * This method supplies FetchInsTypeUsecase, the last argument the presenter receives, and
     * builds it from a Repository and a Context like the others.
     */
    @Provides
    public FetchInsTypeUsecase fetchInsTypeUsecase(Repository repository, Context context){
        return  new FetchInsTypeUsecase(repository,context);
    }


    /**
     * Dagger fills each parameter by its type, so the parameter order here does not matter to the
     * graph. The order of the constructor arguments below is the order that matters.
     */
    @Provides
    public OtherHomePage_v2Contract.Presenter provide(
            FetchHomePageUsecase fetchHomePageUsecase,
            FetchHomeCollectUsecase fetchHomeCollectUsecase,
            FetchHomeWorkUsecase fetchHomeWorkUsecase,
            FetchHomeNoticeUsecase fetchHomeNoticeUsecase,
            FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase,
            FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase,
            FetchLogCountUsecase fetchLogCountUsecase,
            FetchFeedBackUsecase fetchFeedBackUsecase,
            FetchHideAuthorUsecase fetchHideAuthorUsecase,
            FetchHomeBookCreateUsecase fetchHomeBookCreateUsecase,
            FetchMyCollectBookUsecase fetchMyCollectBookUsecase,
            FetchBookCountUsecase fetchBookCountUsecase ,
            FetchFollowUsecase fetchFollowUsecase ,
            FetchLoadUserUsecase fetchLoadUserUsecase ,
            FetchInsTypeUsecase fetchInsTypeUsecase


    ){
       // Each call builds a new presenter and passes the fifteen usecases in this exact order,
       // from FetchHomePageUsecase first to FetchInsTypeUsecase last.
       return new OtherHomePage_v2Presenter(fetchHomePageUsecase,fetchHomeCollectUsecase,fetchHomeWorkUsecase,fetchHomeNoticeUsecase,fetchNoticeDeleteUsecase,fetchHomeLogWorkUsecase,fetchLogCountUsecase,fetchFeedBackUsecase,fetchHideAuthorUsecase,fetchHomeBookCreateUsecase,fetchMyCollectBookUsecase,fetchBookCountUsecase,fetchFollowUsecase,fetchLoadUserUsecase,fetchInsTypeUsecase);
    }




}
