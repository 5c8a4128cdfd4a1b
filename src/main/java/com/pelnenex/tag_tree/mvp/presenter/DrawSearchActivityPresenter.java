/*
 * Serves the search screen with seven independent requests: member data, follow, tag search, user
 * search, more tag results, more detail, and ftLoad. Each method follows the same steps. It sets
 * taskType and data on its own use case, executes it, routes a "10000" status to the matching Succ
 * callback and any other status to the Fail callback, and adds the subscription to one shared
 * CompositeSubscription. Because each use case is separate, different kinds of request can run at
 * the same time without overwriting each other's parameters. onDestroy cancels them all together.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.FTBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.MoreTagSearchBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchTagBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchUserBean;
import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawSearchActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DrawSearchActivityPresenter implements DrawSearchActivityContract.Presenter {

    /**
     * This is set by attachView. Every callback reads it, so it has to be attached before any
     * request is started.
     */
    private DrawSearchActivityContract.View mView;
    private FetchOriginalSearchActivityUsecase fetchOriginalSearchActivityUsecase;
    private FetchOriginalSearchUserUsecase fetchOriginalSearchUserUsecase;
    private FetchFollowUsecase fetchFollowUsecase;
    private FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase;
    private FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase;
    private FetchFTLoadUsecase fetchFTLoadUsecase;
    private FetchMineFragmentUsecase fetchMineFragmentUsecase;
    /**
     * This holds the subscriptions from all seven request methods, so one unsubscribe in onDestroy
     * stops them all.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * The argument order must match the field each use case is stored in.
     */
    public DrawSearchActivityPresenter(FetchOriginalSearchActivityUsecase
                                               fetchOriginalSearchActivityUsecase, FetchOriginalSearchUserUsecase fetchOriginalSearchUserUsecase, FetchFollowUsecase fetchFollowUsecase, FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase, FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase, FetchFTLoadUsecase fetchFTLoadUsecase,FetchMineFragmentUsecase fetchMineFragmentUsecase) {
        this.fetchOriginalSearchActivityUsecase = fetchOriginalSearchActivityUsecase;
        this.fetchOriginalSearchUserUsecase = fetchOriginalSearchUserUsecase;
        this.fetchFollowUsecase = fetchFollowUsecase;
        this.fetchMoreSearchTagUsecase = fetchMoreSearchTagUsecase;
        this.fetchMoreSearhDetailUsecase = fetchMoreSearhDetailUsecase;
        this.fetchFTLoadUsecase = fetchFTLoadUsecase;
        this.fetchMineFragmentUsecase=fetchMineFragmentUsecase;
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void member(String taskType, String data) {
        // taskType and data are set on the member use case right before execute. A repeated call
        // overwrites them, and the older request is still delivered.
        fetchMineFragmentUsecase.setParams(taskType,data);
        Subscription subscription = fetchMineFragmentUsecase.execute(new HttpOnNextListener<MineBean>() {
            @Override
            public void onNext(MineBean mineBean) {
                // If mineBean has no status, the callback throws here. "10000" goes to memberSucc,
                // and any other code sends respMsg to memberFail.
                if (mineBean.getStatus().getRespCode().equals("10000")) {
                    mView.memberSucc(mineBean);
                } else {
                    mView.memberFail(mineBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void follow(String taskType, String data) {
        // Follow has its own use case, so a follow request started during a search does not
        // overwrite the search parameters.
        fetchFollowUsecase.setParams(taskType, data);
        Subscription subscription = fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
            @Override
            public void onNext(FollowBean followBean) {
                if (followBean.getStatus().getRespCode().equals("10000")) {
                    mView.followSucc(followBean);
                } else {
                    mView.followFail(followBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void searchTagload(String taskType, String data) {

        // This use case is separate from the one searchMoreload uses.
        fetchOriginalSearchActivityUsecase.setParams(taskType, data);
        Subscription subscription = fetchOriginalSearchActivityUsecase.execute(new HttpOnNextListener<OriginalSearchTagBean>() {
            @Override
            public void onNext(OriginalSearchTagBean originalSearchTagBean) {
                // Unlike most methods in this class, the failure callback here is
                // searchTagloadSuccFail, not a name ending in Fail.
                if (originalSearchTagBean.getStatus().getRespCode().equals("10000")) {
                    mView.searchTagloadSucc(originalSearchTagBean);
                } else {
                    mView.searchTagloadSuccFail(originalSearchTagBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void searchUserload(String taskType, String data) {

        // User search has its own use case, so user and tag searches can run in parallel, each
        // with its own taskType and data.
        fetchOriginalSearchUserUsecase.setParams(taskType, data);
        Subscription subscription = fetchOriginalSearchUserUsecase.execute(new HttpOnNextListener<OriginalSearchUserBean>() {
            @Override
            public void onNext(OriginalSearchUserBean originalSearchUserBean) {
                if (originalSearchUserBean.getStatus().getRespCode().equals("10000")) {
                    mView.searchUserloadSucc(originalSearchUserBean);
                } else {
                    mView.searchUserloadSuccFail(originalSearchUserBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void searchMoreload(String taskType, String data) {
        // Two searchMoreload calls in quick succession share this use case. The second setParams
        // replaces the first, and both responses reach searchMoreloadSucc in the order they
        // arrive.
        fetchMoreSearchTagUsecase.setParams(taskType, data);
        Subscription subscription = fetchMoreSearchTagUsecase.execute(new HttpOnNextListener<MoreTagSearchBean>() {
            @Override
            public void onNext(MoreTagSearchBean moreTagSearchBean) {
                if (moreTagSearchBean.getStatus().getRespCode().equals("10000")) {
                    mView.searchMoreloadSucc(moreTagSearchBean);
                } else {
                    mView.searchMoreloadSuccFail(moreTagSearchBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void moreload(String taskType, String data) {
        // Detail paging uses fetchMoreSearhDetailUsecase, which is separate from
        // fetchMoreSearchTagUsecase, so tag paging and detail paging do not overwrite each other's
        // parameters.
        fetchMoreSearhDetailUsecase.setParams(taskType, data);
        Subscription subscription = fetchMoreSearhDetailUsecase.execute(new HttpOnNextListener<MoreSearchDetailBean>() {
            @Override
            public void onNext(MoreSearchDetailBean moreSearchDetailBean) {
                if (moreSearchDetailBean.getStatus().getRespCode().equals("10000")) {
                    mView.moreloadSucc(moreSearchDetailBean);
                } else {
                    mView.moreloadFail(moreSearchDetailBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void ftLoad(String taskType, String data) {
        // ftLoad uses the same pattern. "10000" goes to ftLoadSucc, and any other status sends
        // respMsg to ftLoadFail.
        fetchFTLoadUsecase.setParams(taskType, data);
        Subscription subscription = fetchFTLoadUsecase.execute(new HttpOnNextListener<FTBean>() {
            @Override
            public void onNext(FTBean ftBean) {
                if (ftBean.getStatus().getRespCode().equals("10000")) {
                    mView.ftLoadSucc(ftBean);
                } else {
                    mView.ftLoadFail(ftBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(DrawSearchActivityContract.View view) {
        mView = view;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The null check and isUnsubscribed check let onDestroy run more than once without harm.
        // Later requests are unsubscribed as soon as they are added.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
