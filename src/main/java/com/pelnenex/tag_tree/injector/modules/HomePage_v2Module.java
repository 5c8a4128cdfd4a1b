/*
 * Declares how the objects behind the v2 home page are built. Thirteen @Provides methods each
 * construct one use case from the Repository and Context they receive. A final provide method
 * takes all thirteen use cases and returns a HomePage_v2Presenter as the
 * HomePage_v2Contract.Presenter. To satisfy provide's parameters, the graph calls the use-case
 * methods first, so Repository and Context must be bound somewhere else. None of the methods
 * carries a scope annotation, so each request builds new objects.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomePage_v2Contract;
import com.pelnenex.tag_tree.mvp.presenter.HomePage_v2Presenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

/**
 * The module holds no fields, so each method's result depends only on its arguments.
 */
@dagger.Module
public class HomePage_v2Module {
    /**
     * Every use-case method passes the repository and context straight into the constructor, so
     * all use cases share whatever Repository the graph supplies for that request.
     */
    @Provides
    public FetchHomePageUsecase fetchHomePageUsecase(Repository repository,Context ct){
        return new FetchHomePageUsecase(repository,ct);
    }
    @Provides
    public FetchHomeCollectUsecase fetchHomeCollectUsecase(Repository repository,Context ct){
        return new FetchHomeCollectUsecase(repository, ct);
    }
    @Provides
    public FetchHomeWorkUsecase fetchHomeWorkUsecase(Repository repository,Context ct){
        return new FetchHomeWorkUsecase(repository, ct);
    }
    @Provides
    public FetchHomeNoticeUsecase fetchHomeNoticeUsecase(Repository repository,Context ct){
        return new FetchHomeNoticeUsecase(repository, ct);
    }
    @Provides
    public FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase(Repository repository,Context ct){
        return new FetchNoticeDeleteUsecase(repository,ct);
    }
    @Provides
    public FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase(Repository repository,Context ct){
        return new FetchHomeLogWorkUsecase(repository, ct);
    }

    @Provides
    public FetchLogCountUsecase fetchLogCountUsecase(Repository repository,Context ct){
        return new FetchLogCountUsecase(repository,ct);
    }
    @Provides
    public FetchFeedBackUsecase fetchFeedBackUsecase(Repository repository, Context ct){
        return new FetchFeedBackUsecase(repository,ct);
    }
    @Provides
    public FetchHideAuthorUsecase fetchHideAuthorUsecase(Repository repository,Context ct){
        return  new FetchHideAuthorUsecase(repository, ct);
    }
    /**
     * Bindings are keyed on the return type, so this method supplies FetchHomeBookCreateUsecase
     * whatever it is called. A second method in the same graph returning that type would clash
     * with it.
     */
    @Provides
    public FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase(Repository repository,Context ct){
        return new FetchHomeBookCreateUsecase(repository, ct);
    }
    @Provides
    public FetchMyCollectBookUsecase fetchMyCollectBookUsecase(Repository repository,Context ct){
        return new FetchMyCollectBookUsecase(repository, ct);
    }
    @Provides
    public FetchBookCountUsecase fetchBookCountUsecase(Repository repository,Context ct){
        return new FetchBookCountUsecase(repository, ct);
    }
    /**
     * This is the one input the v2 presenter takes beyond the twelve that
     * HomePageModule_ProvideFactory passes to HomePageModule.
     */
    @Provides
    public FetchInsTypeUsecase fetchInsTypeUsecase(Repository repository,Context ct){
        return new FetchInsTypeUsecase(repository, ct);
    }
    /**
     * The arguments go to the HomePage_v2Presenter constructor in the order they arrive, with
     * fetchInsTypeUsecase last. If either parameter list is reordered, the other must change with
     * it so that each use case still lands in the right slot.
     */
    @Provides
    public HomePage_v2Contract.Presenter provide(FetchHomePageUsecase fetchHomePageUsecase, FetchHomeCollectUsecase fetchHomeCollectUsecase, FetchHomeWorkUsecase fetchHomeWorkUsecase,
                                                 FetchHomeNoticeUsecase fetchHomeNoticeUsecase, FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase,
                                                 FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase, FetchLogCountUsecase fetchLogCountUsecase, FetchFeedBackUsecase fetchFeedBackUsecase,
                                                 FetchHideAuthorUsecase fetchHideAuthorUsecase, FetchHomeBookCreateUsecase fetchMyCreateLoadUsecase, FetchMyCollectBookUsecase fetchMyCollectBookUsecase,
                                                 FetchBookCountUsecase fetchBookCountUsecase, FetchInsTypeUsecase fetchInsTypeUsecase){
        return new HomePage_v2Presenter(fetchHomePageUsecase,fetchHomeCollectUsecase,fetchHomeWorkUsecase
        ,fetchHomeNoticeUsecase,fetchNoticeDeleteUsecase,fetchHomeLogWorkUsecase,fetchLogCountUsecase,fetchFeedBackUsecase,fetchHideAuthorUsecase
        ,fetchMyCreateLoadUsecase,fetchMyCollectBookUsecase,fetchBookCountUsecase,fetchInsTypeUsecase);
    }

}
