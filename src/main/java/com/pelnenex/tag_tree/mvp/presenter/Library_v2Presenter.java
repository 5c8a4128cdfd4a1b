/*
 * Drives the library screen: each of ten view requests becomes a network call through its own use
 * case, and the reply goes to a matching pair of success and failure callbacks on the attached
 * view. Every request method has the same shape. It hands taskType and data to the use case with
 * setParams, executes it with a listener, and adds the returned Subscription to one shared
 * CompositeSubscription. A reply counts as success only when its status response code equals the
 * string 10000; otherwise the status message goes to the fail callback. attachView must run before
 * any reply arrives, and onDestroy cancels every pending call at once.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.api.bean.SquareBookBean;
import com.pelnenex.tag_tree.api.bean.StartPostBean;
import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDelUsecase;
import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchStarPostUsecase;
import com.pelnenex.tag_tree.mvp.contract.Library_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Library_v2Presenter implements Library_v2Contract.Presenter {
    /**
     * Set only by attachView; every onNext below reads it, so it must be set before the first
     * reply comes back.
     */
    private Library_v2Contract.View mView;

    /**
     * Each request method uses exactly one of these use cases, so every call of that method reuses
     * the same instance.
     */
    private FetchBookDefDetailUsecase fetchBookDefDetailUsecase;
    private FetchLabelUsecase fetchLabelUsecase;
    private FetchBookEditUsecase fetchBookEditUsecase;
    private FetchBookDelUsecase fetchBookDelUsecase;
    private FetchFollowUpdateUsecase fetchFollowUpdateUsecase;

    private FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase;
    private FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase;
    private FetchMyCollectBookUsecase fetchMyCollectBookUsecase;
    private FetchBannerUsecase fetchBannerUsecase;
    private FetchStarPostUsecase fetchStarPostUsecase;
    /**
     * Collects the Subscription of every request so that onDestroy can cancel them together; under
     * RxJava 1, anything added after it has been unsubscribed is unsubscribed at once.
     */
    private CompositeSubscription compositeSubscription;

    public Library_v2Presenter(FetchBookDefDetailUsecase fetchBookDefDetailUsecase,
                               FetchLabelUsecase fetchLabelUsecase,
                               FetchBookEditUsecase fetchBookEditUsecase,
                               FetchBookDelUsecase fetchBookDelUsecase,
                               FetchFollowUpdateUsecase fetchFollowUpdateUsecase,
                               FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase,
                               FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase,
                               FetchMyCollectBookUsecase fetchMyCollectBookUsecase,
                               FetchBannerUsecase fetchBannerUsecase,
                               FetchStarPostUsecase fetchStarPostUsecase) {
        this.fetchBookDefDetailUsecase = fetchBookDefDetailUsecase;
        this.fetchLabelUsecase = fetchLabelUsecase;
        this.fetchBookEditUsecase = fetchBookEditUsecase;
        this.fetchBookDelUsecase = fetchBookDelUsecase;
        this.fetchFollowUpdateUsecase = fetchFollowUpdateUsecase;
        this.fetchBookSquareLoadUsecase = fetchBookSquareLoadUsecase;
        this.fetchMyCreateLoadUsecase = fetchMyCreateLoadUsecase;
        this.fetchMyCollectBookUsecase = fetchMyCollectBookUsecase;
        this.fetchBannerUsecase = fetchBannerUsecase;
        this.fetchStarPostUsecase = fetchStarPostUsecase;
        // Created eagerly so that the add call at the end of every request method never meets
        // null.
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Requests a DefaultBookBean and passes the whole bean to loadSucc when its code is 10000, or
     * only the status message to loadFail otherwise.
     */
    @Override
    public void load(String taskType, String data) {
        // execute takes only the listener, so the arguments reach the use case only through
        // setParams, which must come first.
        fetchBookDefDetailUsecase.setParams(taskType, data);
        Subscription subscription = fetchBookDefDetailUsecase.execute(new HttpOnNextListener<DefaultBookBean>() {
            @Override
            public void onNext(DefaultBookBean bean) {
                // The code is compared as a String with equals, so only the exact text 10000
                // succeeds; a reply whose code is 10001, or 10000 with a trailing space, goes to
                // loadFail.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(bean);
                } else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Kept so that onDestroy can cancel this call if it is still in flight; if onDestroy has
        // already run, RxJava 1 unsubscribes it here and no callback follows.
        compositeSubscription.add(subscription);
    }

    /**
     * Sends a delete request and reports through delSucc or delFail; only the status of the reply
     * is read here.
     */
    @Override
    public void del(String taskType, String data) {
        fetchBookDelUsecase.setParams(taskType, data);
        Subscription subscription = fetchBookDelUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.delSucc(bean);
                } else {
                    mView.delFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Same flow as del but through the edit use case, reporting through editSucc or editFail.
     */
    @Override
    public void edit(String taskType, String data) {
        // The reply is also the plain status Bean, as in del.
        fetchBookEditUsecase.setParams(taskType, data);
        Subscription subscription = fetchBookEditUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.editSucc(bean);
                } else {
                    mView.editFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches a LabelBean through the label use case and reports it through redSucc or redFail.
     */
    @Override
    public void redLoad(String taskType, String data) {
        fetchLabelUsecase.setParams(taskType, data);
        Subscription subscription = fetchLabelUsecase.execute(new HttpOnNextListener<LabelBean>() {
            @Override
            public void onNext(LabelBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.redSucc(bean);
                } else {
                    mView.redFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Uses the follow-update use case and reports a FollowUpdateBean through red2Succ or red2Fail;
     * it does not wait on redLoad, so both can be in flight together and their callbacks may
     * arrive in either order.
     */
    @Override
    public void red2Load(String taskType, String data) {
        fetchFollowUpdateUsecase.setParams(taskType, data);
        Subscription subscription = fetchFollowUpdateUsecase.execute(new HttpOnNextListener<FollowUpdateBean>() {
            @Override
            public void onNext(FollowUpdateBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.red2Succ(bean);
                } else {
                    mView.red2Fail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches a SquareBookBean through the square load use case and reports it through squareSucc
     * or squareFail.
     */
    @Override
    public void squareLoad(String taskType, String data) {
        fetchBookSquareLoadUsecase.setParams(taskType, data);
        Subscription subscription = fetchBookSquareLoadUsecase.execute(new HttpOnNextListener<SquareBookBean>() {
            @Override
            public void onNext(SquareBookBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.squareSucc(bean);
                } else {
                    mView.squareFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches a MyCreateBean through the my-create load use case.
     */
    @Override
    public void createCount(String taskType, String data) {
        // The reply goes to the createCount callbacks.
        fetchMyCreateLoadUsecase.setParams(taskType, data);
        Subscription subscription = fetchMyCreateLoadUsecase.execute(new HttpOnNextListener<MyCreateBean>() {
            @Override
            public void onNext(MyCreateBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.createCountSucc(bean);
                } else {
                    mView.createCountFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches a MyCollectBookBean through the collect-book use case.
     */
    @Override
    public void collectCount(String taskType, String data) {
        // The reply goes to the collectCount callbacks.
        fetchMyCollectBookUsecase.setParams(taskType, data);
        Subscription subscription = fetchMyCollectBookUsecase.execute(new HttpOnNextListener<MyCollectBookBean>() {
            @Override
            public void onNext(MyCollectBookBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.collectCountSucc(bean);
                } else {
                    mView.collectCountFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }


    /**
     * Fetches a BannerBean and hands it whole to bannerSucc, or its status message to bannerFail.
     */
    @Override
    public void banner(String taskType, String data) {
        fetchBannerUsecase.setParams(taskType, data);
        Subscription subscription = fetchBannerUsecase.execute(new HttpOnNextListener<BannerBean>() {
            @Override
            public void onNext(BannerBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.bannerSucc(bean);
                } else {
                    mView.bannerFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Runs the star-post use case and reports a StartPostBean through postCountSucc or
     * postCountFail.
     */
    @Override
    public void postCount(String taskType, String data) {
        fetchStarPostUsecase.setParams(taskType, data);
        Subscription subscription = fetchStarPostUsecase.execute(new HttpOnNextListener<StartPostBean>() {
            @Override
            public void onNext(StartPostBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.postCountSucc(bean);
                } else {
                    mView.postCountFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Only onDestroy acts on the lifecycle; these hooks leave pending calls running through pause
     * and stop, so callbacks can still reach the view then.
     */
    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    /**
     * The callbacks read mView when they run, not when the request was made, so calling this again
     * redirects the replies of pending requests to the new view.
     */
    @Override
    public void attachView(Library_v2Contract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check makes a repeated onDestroy a no-op; once unsubscribed, the
        // composite stays that way, so any request made afterwards is cancelled as soon as it is
        // added.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
