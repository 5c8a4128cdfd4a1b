/*
 * Dagger module for OtherHomePageContract. It declares fourteen use-case bindings, each built with
 * new from the same injected Repository and Context, and one Presenter binding that takes all
 * fourteen and passes them to an OtherHomePagePresenter constructor. Every use-case method follows
 * the same two-argument pattern, so adding a use case means adding one such method and inserting
 * the new type into both the provide parameter list and the constructor call at matching
 * positions.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherHomePageContract;
import com.pelnenex.tag_tree.mvp.presenter.OtherHomePagePresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Module;
import dagger.Provides;

@Module
public class OtherHomePageModule {
    /**
     * Each use-case method from here to fetchBookCountUsecase constructs a new object per call and
     * keeps no state in the module itself. The Repository and Context are passed to every use case
     * in the same argument order.
     */
    @Provides
    public FetchHomePageUsecase fetchHomePageUsecase(Repository repository, Context ct) {
        return new FetchHomePageUsecase(repository,ct);
    }
    @Provides
    public FetchHomeCollectUsecase fetchHomeCollectUsecase(Repository repository, Context ct) {
        return new FetchHomeCollectUsecase(repository,ct);
    }
    @Provides
    public FetchHomeWorkUsecase fetchHomeWorkUsecase(Repository repository, Context ct) {
        return new FetchHomeWorkUsecase(repository,ct);
    }
    @Provides
    public FetchHomeNoticeUsecase fetchHomeNoticeUsecase(Repository repository, Context ct) {
        return new FetchHomeNoticeUsecase(repository,ct);
    }
    @Provides
    public FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase(Repository repository, Context ct) {
        return new FetchNoticeDeleteUsecase(repository,ct);
    }
    @Provides
    public FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase(Repository repository, Context ct) {
        return new FetchHomeLogWorkUsecase(repository,ct);
    }
    @Provides
    public FetchLogCountUsecase fetchLogCountUsecase(Repository repository, Context ct) {
        return new FetchLogCountUsecase(repository,ct);
    }
    @Provides
    public FetchFeedBackUsecase fetchFeedBackUsecase(Repository repository, Context ct) {
        return new FetchFeedBackUsecase(repository,ct);
    }
    @Provides
    public FetchHideAuthorUsecase fetchHideAuthorUsecase(Repository repository, Context ct) {
        return new FetchHideAuthorUsecase(repository,ct);
    }
    /**
     * This binding is the only provider in this module for FetchFollowUsecase. The presenter
     * therefore gets its follow use case from here, built from the same Repository and Context as
     * the others.
     */
    @Provides
    public FetchFollowUsecase fetchFollowUsecase(Repository repository, Context ct) {
        return new FetchFollowUsecase(repository,ct);
    }

    /**
     * The last four use-case bindings follow the same pattern as those above them.
     */
    @Provides
    public FetchLoadUserUsecase fetchLoadUserUsecase(Repository repository, Context ct) {
        return new FetchLoadUserUsecase(repository,ct);
    }
    @Provides
    public FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase(Repository repository, Context ct) {
        return new FetchMyCreateLoadUsecase(repository,ct);
    }
    @Provides
    public FetchMyCollectBookUsecase fetchMyCollectBookUsecase(Repository repository, Context ct) {
        return new FetchMyCollectBookUsecase(repository,ct);
    }
    @Provides
    public FetchBookCountUsecase fetchBookCountUsecase(Repository repository, Context ct) {
        return new FetchBookCountUsecase(repository,ct);
    }

    /**
     * Dagger resolves each of the fourteen parameters through the matching binding in this module,
     * so building one presenter calls each use-case method once for that presenter.
     */
    @Provides
    public OtherHomePageContract.Presenter provide(FetchHomePageUsecase fetchHomePageUsecase, FetchHomeCollectUsecase fetchHomeCollectUsecase, FetchHomeWorkUsecase fetchHomeWorkUsecase, FetchHomeNoticeUsecase fetchHomeNoticeUsecase, FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase, FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase, FetchLogCountUsecase fetchLogCountUsecase, FetchFeedBackUsecase fetchFeedBackUsecase, FetchHideAuthorUsecase fetchHideAuthorUsecase,FetchFollowUsecase fetchFollowUsecase, FetchLoadUserUsecase fetchLoadUserUsecase, FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase, FetchMyCollectBookUsecase fetchMyCollectBookUsecase, FetchBookCountUsecase fetchBookCountUsecase) {
        // Arguments are passed positionally in the same order as the parameters. Because every
        // argument has a different type, the compiler rejects a swap unless it matches a reordered
        // constructor.
        return new OtherHomePagePresenter(fetchHomePageUsecase, fetchHomeCollectUsecase, fetchHomeWorkUsecase, fetchHomeNoticeUsecase, fetchNoticeDeleteUsecase, fetchHomeLogWorkUsecase, fetchLogCountUsecase, fetchFeedBackUsecase, fetchHideAuthorUsecase,fetchFollowUsecase, fetchLoadUserUsecase, fetchMyCreateLoadUsecase, fetchMyCollectBookUsecase, fetchBookCountUsecase);
    }

}
