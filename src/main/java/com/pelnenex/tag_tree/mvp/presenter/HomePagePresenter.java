/*
 * Sends the home page's twelve kinds of requests: page content, collections, works, notices and
 * their deletion, work logs and log counts, feedback, author hiding, book creation, collected
 * books and book counts. Each request method hands taskType and data to the one use case injected
 * for it and executes it. Its listener then delivers the typed result bean to a method-specific
 * Succ or Fail callback on mView. The only state shared between requests is mView and the
 * CompositeSubscription, so this class imposes no order among the request methods. attachView has
 * to run before the first result, and onDestroy cancels everything still pending.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookCountBean;
import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.api.bean.LogCountBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.domain.FetchBookCountUsecase;
import com.pelnenex.tag_tree.domain.FetchFeedBackUsecase;
import com.pelnenex.tag_tree.domain.FetchHideAuthorUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomePageContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the home page. Every request method follows one pattern: it sets taskType and data on
 * its own use case and executes it. It then routes the result by response code to a Succ or Fail
 * view callback and keeps the subscription in compositeSubscription.
 */
public class HomePagePresenter implements HomePageContract.Presenter {

    /**
     * Stays null until attachView; every listener dereferences it on delivery, so a result
     * arriving before attachView would throw NullPointerException inside onNext.
     */
    private HomePageContract.View mView;

    /**
     * Each use case below serves exactly one request method and gets its parameters through
     * setParams immediately before execute.
     */
    private FetchHomePageUsecase fetchHomePageUsecase;
    private FetchHomeCollectUsecase fetchHomeCollectUsecase;
    private FetchHomeWorkUsecase fetchHomeWorkUsecase;
    private FetchHomeNoticeUsecase fetchHomeNoticeUsecase;
    private FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase;
    private FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase;
    private FetchLogCountUsecase fetchLogCountUsecase;
    private FetchFeedBackUsecase fetchFeedBackUsecase;
    private FetchHideAuthorUsecase fetchHideAuthorUsecase;
    /**
     * Only bookcreate uses it.
     */
    private FetchHomeBookCreateUsecase fetchHomeBookCreateUsecase;
    private FetchMyCollectBookUsecase fetchMyCollectBookUsecase;
    private FetchBookCountUsecase fetchBookCountUsecase;

    /**
     * Holds the subscriptions of all twelve request methods; created once in the constructor and
     * unsubscribed as a whole in onDestroy.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Takes the twelve use cases in the same order as the fields. Nothing is checked for null, so
     * a null use case only shows up when its request method calls setParams on it.
     */
    public HomePagePresenter(FetchHomePageUsecase fetchHomePageUsecase, FetchHomeCollectUsecase fetchHomeCollectUsecase
            , FetchHomeWorkUsecase fetchHomeWorkUsecase, FetchHomeNoticeUsecase fetchHomeNoticeUsecase
            , FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase, FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase
            , FetchLogCountUsecase fetchLogCountUsecase, FetchFeedBackUsecase fetchFeedBackUsecase
            , FetchHideAuthorUsecase fetchHideAuthorUsecase, FetchHomeBookCreateUsecase fetchHomeBookCreateUsecase
            , FetchMyCollectBookUsecase fetchMyCollectBookUsecase,FetchBookCountUsecase fetchBookCountUsecase) {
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
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void load(String taskType, String data) {
        // setParams precedes execute so that the request is built from this call's taskType and
        // data.
        fetchHomePageUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomePageUsecase.execute(new HttpOnNextListener<HomePageBean>() {
            @Override
            public void onNext(HomePageBean bean) {
                // The status code is compared by exact string equality, so "10000" selects
                // loadSucc, while "10000 " with a trailing space, or any other code, selects
                // loadFail with the server's respMsg.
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
        // Registering here lets onDestroy cancel this request if it is still running; the same
        // single step ends every other request method's work too.
        compositeSubscription.add(subscription);
    }

    /**
     * Same flow as load, but the result is a HomeCollectionBean routed to collectSucc or
     * collectFail.
     */
    @Override
    public void collect(String taskType, String data) {
        fetchHomeCollectUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeCollectUsecase.execute(new HttpOnNextListener<HomeCollectionBean>() {
            @Override
            public void onNext(HomeCollectionBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.collectSucc(bean);
                } else {
                    mView.collectFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Works request; a HomeWorksBean goes to workSucc, or to workFail with respMsg.
     */
    @Override
    public void work(String taskType, String data) {
        fetchHomeWorkUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeWorkUsecase.execute(new HttpOnNextListener<HomeWorksBean>() {
            @Override
            public void onNext(HomeWorksBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.workSucc(bean);
                } else {
                    mView.workFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches notices as a HomeNoticeBean; delNotice below removes them through a separate use
     * case, and this class does not order the two calls.
     */
    @Override
    public void notice(String taskType, String data) {
        fetchHomeNoticeUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeNoticeUsecase.execute(new HttpOnNextListener<HomeNoticeBean>() {
            @Override
            public void onNext(HomeNoticeBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.noticeSucc(bean);
                } else {
                    mView.noticeFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * The deletion reply is a plain Bean, as for feed and hide, so only its status is read before
     * delNoticeSucc receives the whole bean.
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

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * logWork and logCount run on separate use cases with separate beans, so each reports to the
     * view on its own, whichever finishes first.
     */
    @Override
    public void logWork(String taskType, String data) {
        fetchHomeLogWorkUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeLogWorkUsecase.execute(new HttpOnNextListener<HomeLogWorkBean>() {
            @Override
            public void onNext(HomeLogWorkBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.logWorkSucc(bean);
                } else {
                    mView.logWorkFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Count request; a LogCountBean reaches logCountSucc or logCountFail.
     */
    @Override
    public void logCount(String taskType, String data) {
        fetchLogCountUsecase.setParams(taskType, data);
        Subscription subscription = fetchLogCountUsecase.execute(new HttpOnNextListener<LogCountBean>() {
            @Override
            public void onNext(LogCountBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.logCountSucc(bean);
                } else {
                    mView.logCountFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Feedback submission; the plain Bean reply is passed whole to feedSucc when the code matches.
     */
    @Override
    public void feed(String taskType, String data) {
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

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Author hiding request through fetchHideAuthorUsecase, reported to hideSucc or hideFail.
     */
    @Override
    public void hide(String taskType, String data) {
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

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Book creation yields a HomeBookCreateBean; a non-matching code passes respMsg to
     * bookcreateFail.
     */
    @Override
    public void bookcreate(String taskType, String data) {
        fetchHomeBookCreateUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeBookCreateUsecase.execute(new HttpOnNextListener<HomeBookCreateBean>() {
            @Override
            public void onNext(HomeBookCreateBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.bookcreateSucc(bean);
                } else {
                    mView.bookcreateFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Runs fetchMyCollectBookUsecase; its MyCollectBookBean goes to bookcollectSucc or
     * bookcollectFail.
     */
    @Override
    public void bookcollect(String taskType, String data) {
        fetchMyCollectBookUsecase.setParams(taskType, data);
        Subscription subscription = fetchMyCollectBookUsecase.execute(new HttpOnNextListener<MyCollectBookBean>() {
            @Override
            public void onNext(MyCollectBookBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.bookcollectSucc(bean);
                } else {
                    mView.bookcollectFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Book count request; a BookCountBean reaches bookCountSucc, and any other code reaches
     * bookCountFail with respMsg.
     */
    @Override
    public void bookCount(String taskType, String data) {
        fetchBookCountUsecase.setParams(taskType, data);
        Subscription subscription = fetchBookCountUsecase.execute(new HttpOnNextListener<BookCountBean>() {
            @Override
            public void onNext(BookCountBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.bookCountSucc(bean);
                } else {
                    mView.bookCountFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Replaces any earlier view. Listeners read mView at delivery time, so requests already
     * running report to the view attached last, not the one attached when they started.
     */
    @Override
    public void attachView(HomePageContract.View view) {
        this.mView = view;
    }

    /**
     * This hook and the others up to onPause do no work; only onDestroy acts on the lifecycle.
     */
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
    public void OnResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // An unsubscribed CompositeSubscription cancels anything added to it later, so a request
        // method called after onDestroy is cancelled as soon as its subscription is added. The
        // check also skips a second unsubscribe.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
