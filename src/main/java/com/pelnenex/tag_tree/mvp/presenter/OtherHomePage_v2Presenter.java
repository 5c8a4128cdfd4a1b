/*
 * Drives a user home page view. Each of fifteen request methods hands a task type and data string
 * to its own injected use case, runs it with an HttpOnNextListener, and routes the reply to a
 * matching success or failure callback on the attached view. A reply counts as success only when
 * its status respCode equals the string "10000". Any other code passes the reply's respMsg to the
 * failure callback, and in most methods a thrown error passes its message instead. Every
 * Subscription returned by execute goes into one CompositeSubscription, which onDestroy releases.
 * attachView must be called before any reply arrives, because every callback reads mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookCountBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.api.bean.LogCountBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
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
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Beyond the view, the use cases and the composite, the presenter keeps no request state. Each use
 * case is reused for every call of its method, so its parameters are overwritten on each call.
 */
public class OtherHomePage_v2Presenter implements OtherHomePage_v2Contract.Presenter {


    /**
     * Set only by attachView and null until then; a callback firing before it is set would throw
     * NullPointerException.
     */
    private OtherHomePage_v2Contract.View mView;
    private FetchHomePageUsecase fetchHomePageUsecase;
    private FetchHomeCollectUsecase fetchHomeCollectUsecase;
    private FetchHomeWorkUsecase fetchHomeWorkUsecase;
    private FetchHomeNoticeUsecase fetchHomeNoticeUsecase;
    private FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase;
    private FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase;
    private FetchLogCountUsecase fetchLogCountUsecase;
    private FetchFeedBackUsecase fetchFeedBackUsecase;
    private FetchHideAuthorUsecase fetchHideAuthorUsecase;
    private FetchHomeBookCreateUsecase fetchHomeBookCreateUsecase;
    private FetchMyCollectBookUsecase fetchMyCollectBookUsecase;
    private FetchBookCountUsecase fetchBookCountUsecase;
    private FetchFollowUsecase fetchFollowUsecase;
    private FetchLoadUserUsecase fetchLoadUserUsecase;
    private FetchInsTypeUsecase fetchInsTypeUsecase;
    /**
     * Collects every request's Subscription so that onDestroy can cancel all in-flight requests
     * with one call. It is created once in the constructor and never replaced.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Takes one use case per request method, in the same order the methods appear below. No
     * argument is checked, so a null use case fails only when its method is first called.
     */
    public OtherHomePage_v2Presenter(FetchHomePageUsecase fetchHomePageUsecase, FetchHomeCollectUsecase fetchHomeCollectUsecase, FetchHomeWorkUsecase fetchHomeWorkUsecase, FetchHomeNoticeUsecase fetchHomeNoticeUsecase, FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase, FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase, FetchLogCountUsecase fetchLogCountUsecase, FetchFeedBackUsecase fetchFeedBackUsecase, FetchHideAuthorUsecase fetchHideAuthorUsecase, FetchHomeBookCreateUsecase fetchHomeBookCreateUsecase, FetchMyCollectBookUsecase fetchMyCollectBookUsecase, FetchBookCountUsecase fetchBookCountUsecase, FetchFollowUsecase fetchFollowUsecase, FetchLoadUserUsecase fetchLoadUserUsecase, FetchInsTypeUsecase fetchInsTypeUsecase) {
        this.fetchHomePageUsecase = fetchHomePageUsecase;
        this.fetchHomeCollectUsecase = fetchHomeCollectUsecase;
        this.fetchHomeWorkUsecase = fetchHomeWorkUsecase;
        this.fetchHomeNoticeUsecase = fetchHomeNoticeUsecase;
        this.fetchNoticeDeleteUsecase = fetchNoticeDeleteUsecase;
        this.fetchHomeLogWorkUsecase = fetchHomeLogWorkUsecase;
        this.fetchLogCountUsecase = fetchLogCountUsecase;
        this.fetchFeedBackUsecase = fetchFeedBackUsecase;
        this.fetchHideAuthorUsecase = fetchHideAuthorUsecase;
        this.fetchHomeBookCreateUsecase = fetchHomeBookCreateUsecase;
        this.fetchMyCollectBookUsecase = fetchMyCollectBookUsecase;
        this.fetchBookCountUsecase = fetchBookCountUsecase;
        this.fetchFollowUsecase = fetchFollowUsecase;
        this.fetchLoadUserUsecase = fetchLoadUserUsecase;
        this.fetchInsTypeUsecase = fetchInsTypeUsecase;
        // The composite exists before any request method can run, so add never sees null.
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Requests the main page data through fetchHomePageUsecase and reports the outcome through
     * loadSucc or loadFail.
     */
    @Override
    public void load(String taskType, String data) {
        // Parameters are set on the shared use case just before execute, so this call's taskType
        // and data are the ones in place when it starts. A second call replaces them.
        fetchHomePageUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomePageUsecase.execute(new HttpOnNextListener<HomePageBean>() {
            @Override
            public void onNext(HomePageBean homePageBean) {
                // Worked case: respCode "10000" sends the whole HomePageBean to loadSucc, while
                // any other code sends only its respMsg string to loadFail. The status and
                // respCode are read without checks, so both must be present.
                if (homePageBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(homePageBean);
                } else {
                    mView.loadFail(homePageBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors raised by the use case's stream end here. Throwable.getMessage can return
                // null, so loadFail must accept a null message.
                mView.loadFail(e.getMessage());
            }
        });

        // Adding to the composite ties this request to the presenter's lifetime. After onDestroy
        // the composite is unsubscribed, and RxJava unsubscribes anything added to it from then on
        // immediately.
        compositeSubscription.add(subscription);
    }


    /**
     * Same pattern as load, using fetchHomeCollectUsecase, with results going to collectSucc and
     * collectFail.
     */
    @Override
    public void collect(String taskType, String data) {
        fetchHomeCollectUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeCollectUsecase.execute(new HttpOnNextListener<HomeCollectionBean>() {
            @Override
            public void onNext(HomeCollectionBean homeCollectionBean) {
                if (homeCollectionBean.getStatus().getRespCode().equals("10000")) {
                    mView.collectSucc(homeCollectionBean);
                } else {
                    mView.collectFail(homeCollectionBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.collectFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Runs fetchHomeWorkUsecase. Both the error-code branch and onError report through workFail,
     * so the view has a single failure path to handle.
     */
    @Override
    public void work(String taskType, String data) {
        fetchHomeWorkUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeWorkUsecase.execute(new HttpOnNextListener<HomeWorksBean>() {
            @Override
            public void onNext(HomeWorksBean homeWorksBean) {
                if (homeWorksBean.getStatus().getRespCode().equals("10000")) {
                    mView.workSucc(homeWorksBean);
                } else {
                    mView.workFail(homeWorksBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.workFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Fetches notices as a HomeNoticeBean. On success the view gets the full bean; on failure it
     * gets only a message string.
     */
    @Override
    public void notice(String taskType, String data) {
        fetchHomeNoticeUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeNoticeUsecase.execute(new HttpOnNextListener<HomeNoticeBean>() {
            @Override
            public void onNext(HomeNoticeBean homeNoticeBean) {
                if (homeNoticeBean.getStatus().getRespCode().equals("10000")) {
                    mView.noticeSucc(homeNoticeBean);
                } else {
                    mView.noticeFail(homeNoticeBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.noticeFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }


    /**
     * Deletion runs on its own use case, separate from the notice fetch, so deleting does not
     * disturb the parameters set by notice.
     */
    @Override
    public void delNotice(String taskType, String data) {
        fetchNoticeDeleteUsecase.setParams(taskType, data);
        Subscription subscription = fetchNoticeDeleteUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.delNoticeSucc(bean);
                } else {
                    mView.delNoticeFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.delNoticeFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Runs fetchHomeLogWorkUsecase and reports the HomeLogWorkBean through logWorkSucc or
     * logWorkFail.
     */
    @Override
    public void logWork(String taskType, String data) {
        fetchHomeLogWorkUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeLogWorkUsecase.execute(new HttpOnNextListener<HomeLogWorkBean>() {
            @Override
            public void onNext(HomeLogWorkBean homeLogWorkBean) {
                if (homeLogWorkBean.getStatus().getRespCode().equals("10000")) {
                    mView.logWorkSucc(homeLogWorkBean);
                } else {
                    mView.logWorkFail(homeLogWorkBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.logWorkFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * The reply is checked against "10000" like the others and forwarded to logCountSucc or
     * logCountFail.
     */
    @Override
    public void logCount(String taskType, String data) {
        fetchLogCountUsecase.setParams(taskType, data);
        Subscription subscription = fetchLogCountUsecase.execute(new HttpOnNextListener<LogCountBean>() {
            @Override
            public void onNext(LogCountBean logCountBean) {
                if (logCountBean.getStatus().getRespCode().equals("10000")) {
                    mView.logCountSucc(logCountBean);
                } else {
                    mView.logCountFail(logCountBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * The reply is a generic Bean.
     */
    @Override
    public void feed(String taskType, String data) {
        // Feedback goes through its own use case. A reply code other than "10000" hands respMsg to
        // feedFail, and a stream error hands its message.
        fetchFeedBackUsecase.setParams(taskType, data);
        Subscription subscription = fetchFeedBackUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.feedSucc(bean);
                } else {
                    mView.feedFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.feedFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    @Override
    public void hide(String taskType, String data) {
        // Uses fetchHideAuthorUsecase. The view receives hideSucc with the returned Bean, or
        // hideFail with a message.
        fetchHideAuthorUsecase.setParams(taskType, data);
        Subscription subscription = fetchHideAuthorUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.hideSucc(bean);
                } else {
                    mView.hideFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.hideFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Runs the FetchHomeBookCreateUsecase held in fetchHomeBookCreateUsecase.
     */
    @Override
    public void bookcreate(String taskType, String data) {
        // The HomeBookCreateBean reply is passed whole to bookcreateSucc, while failures carry
        // only text to bookcreateFail.
        fetchHomeBookCreateUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeBookCreateUsecase.execute(new HttpOnNextListener<HomeBookCreateBean>() {
            @Override
            public void onNext(HomeBookCreateBean homeBookCreateBean) {
                if (homeBookCreateBean.getStatus().getRespCode().equals("10000")) {
                    mView.bookcreateSucc(homeBookCreateBean);
                } else {
                    mView.bookcreateFail(homeBookCreateBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.bookcreateFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Runs fetchMyCollectBookUsecase, an object distinct from the fetchHomeCollectUsecase used by
     * collect. The two requests can therefore be in flight together without overwriting each
     * other's parameters.
     */
    @Override
    public void bookcollect(String taskType, String data) {
        fetchMyCollectBookUsecase.setParams(taskType, data);
        Subscription subscription = fetchMyCollectBookUsecase.execute(new HttpOnNextListener<MyCollectBookBean>() {
            @Override
            public void onNext(MyCollectBookBean myCollectBookBean) {
                if (myCollectBookBean.getStatus().getRespCode().equals("10000")) {
                    mView.bookcollectSucc(myCollectBookBean);
                } else {
                    mView.bookcollectFail(myCollectBookBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.bookcollectFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Forwards a BookCountBean to bookCountSucc when the code is "10000", and otherwise forwards
     * its respMsg to bookCountFail.
     */
    @Override
    public void bookCount(String taskType, String data) {
        fetchBookCountUsecase.setParams(taskType, data);
        Subscription subscription = fetchBookCountUsecase.execute(new HttpOnNextListener<BookCountBean>() {
            @Override
            public void onNext(BookCountBean bookCountBean) {
                if (bookCountBean.getStatus().getRespCode().equals("10000")) {
                    mView.bookCountSucc(bookCountBean);
                } else {
                    mView.bookCountFail(bookCountBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * The reply goes to followSucc or followFail.
     */
    @Override
    public void follow(String taskType, String data) {
        // Each call issues a new request and adds another Subscription to the composite; earlier
        // follow requests are not cancelled.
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
                mView.followFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Uses fetchLoadUserUsecase and reports through loadUserSucc and loadUserFail, whose names
     * differ from this method's name.
     */
    @Override
    public void loadHideUser(String taskType, String data) {
        fetchLoadUserUsecase.setParams(taskType, data);
        Subscription subscription = fetchLoadUserUsecase.execute(new HttpOnNextListener<HideUserBean>() {
            @Override
            public void onNext(HideUserBean hideUserBean) {
                if (hideUserBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadUserSucc(hideUserBean);
                } else {
                    mView.loadUserFail(hideUserBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loadUserFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Uses FetchInsTypeUsecase. The reply goes to typeSucc or typeFail.
     */
    @Override
    public void type(String taskType, String data) {
        // The reply is an InsTypeBean. Code "10000" hands the whole bean to the view, and any
        // other code hands only its respMsg.
        fetchInsTypeUsecase.setParams(taskType, data);
        Subscription subscription = fetchInsTypeUsecase.execute(new HttpOnNextListener<InsTypeBean>() {
            @Override
            public void onNext(InsTypeBean insTypeBean) {
                if (insTypeBean.getStatus().getRespCode().equals("10000")) {
                    mView.typeSucc(insTypeBean);
                } else {
                    mView.typeFail(insTypeBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Must run before any request's reply comes back. Replacing the view later redirects pending
     * replies to the new view, because the callbacks read this field when they fire, not when the
     * request starts.
     */
    @Override
    public void attachView(OtherHomePage_v2Contract.View view) {
        this.mView = view;
    }

    /**
     * Cancels every subscription added so far. The isUnsubscribed check means a repeated onDestroy
     * does nothing further.
     */
    @Override
    public void onDestroy() {
        if (compositeSubscription != null) {
            if (!compositeSubscription.isUnsubscribed()) {
                compositeSubscription.unsubscribe();
            }
        }
    }

    /**
     * This and the remaining lifecycle hooks are required by the contract and have empty bodies;
     * only onDestroy affects requests.
     */
    @Override

    public void onStart() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }
}
