/*
 * Drives a user's home page screen by running one use case per request and routing each response
 * to a matching pair of view callbacks. Each public request method sets the use case's two string
 * parameters, executes it with an HttpOnNextListener, and adds the returned Subscription to one
 * shared CompositeSubscription. In onNext, a response whose status code equals the string 10000
 * goes to the matching Succ callback; any other code sends the response message to the Fail
 * callback, and most onError handlers forward the exception message there too. attachView must run
 * before any response arrives, and onDestroy cancels every request the composite still holds.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookCountBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.api.bean.LogCountBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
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
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter side of OtherHomePageContract; it keeps no screen data of its own, only the use cases,
 * the attached view and the subscription set, so every result reaches the screen through a view
 * callback.
 */
public class OtherHomePagePresenter implements OtherHomePageContract.Presenter{

    /**
     * One use case per request type, each assigned once in the constructor and reused for every
     * call of its method, so each call's setParams overwrites the parameters left by the previous
     * call of the same method.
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


    private FetchFollowUsecase fetchFollowUsecase;
    private FetchLoadUserUsecase fetchLoadUserUsecase;
    private FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase;
    private FetchMyCollectBookUsecase fetchMyCollectBookUsecase;
    private FetchBookCountUsecase fetchBookCountUsecase;

    /**
     * Assigned only by attachView; every onNext and most onError handlers dereference it, so a
     * response that arrives before attachView has run throws a NullPointerException.
     */
    private OtherHomePageContract.View mView;
    /**
     * Holds every request's Subscription so onDestroy can cancel them all in one call; it is
     * created in the constructor, so it is never null in the code shown here.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Stores all fourteen use cases without null checks, so a null one only shows up when its
     * request method is first called and setParams is invoked on it.
     */
    public OtherHomePagePresenter(FetchHomePageUsecase fetchHomePageUsecase,FetchHomeCollectUsecase fetchHomeCollectUsecase,
                                  FetchHomeWorkUsecase fetchHomeWorkUsecase,FetchHomeNoticeUsecase fetchHomeNoticeUsecase,
                                  FetchNoticeDeleteUsecase fetchNoticeDeleteUsecase,FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase,
                                  FetchLogCountUsecase fetchLogCountUsecase,FetchFeedBackUsecase fetchFeedBackUsecase,FetchHideAuthorUsecase fetchHideAuthorUsecase,
                                  FetchFollowUsecase fetchFollowUsecase,FetchLoadUserUsecase fetchLoadUserUsecase,FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase,
                                  FetchMyCollectBookUsecase fetchMyCollectBookUsecase,FetchBookCountUsecase fetchBookCountUsecase){
        this.fetchHomePageUsecase=fetchHomePageUsecase;
        this.fetchHomeCollectUsecase=fetchHomeCollectUsecase;
        this.fetchHomeWorkUsecase=fetchHomeWorkUsecase;
        this.fetchHomeNoticeUsecase=fetchHomeNoticeUsecase;
        this.fetchNoticeDeleteUsecase=fetchNoticeDeleteUsecase;
        this.fetchHomeLogWorkUsecase=fetchHomeLogWorkUsecase;
        this.fetchLogCountUsecase=fetchLogCountUsecase;
        this.fetchFeedBackUsecase=fetchFeedBackUsecase;
        this.fetchHideAuthorUsecase=fetchHideAuthorUsecase;
        this.fetchFollowUsecase=fetchFollowUsecase;
        this.fetchLoadUserUsecase=fetchLoadUserUsecase;
        this.fetchMyCreateLoadUsecase=fetchMyCreateLoadUsecase;
        this.fetchMyCollectBookUsecase=fetchMyCollectBookUsecase;
        this.fetchBookCountUsecase=fetchBookCountUsecase;
        // Created once per presenter rather than in attachView or onCreate; once onDestroy has
        // unsubscribed it, RxJava unsubscribes any subscription added later at once, so requests
        // made after that are cancelled as soon as they start.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // Parameters are set on the use case before execute is called, so the request is built
        // with this call's arguments.
        fetchHomePageUsecase.setParams(taskType,data);
        // The listener's onNext and onError are the only places this request reaches the view; the
        // returned Subscription is kept only so it can be cancelled.
        Subscription subscription = fetchHomePageUsecase.execute(new HttpOnNextListener<HomePageBean>() {
            @Override
            public void onNext(HomePageBean homePageBean) {
                // The status check is an exact string comparison: a code of 10000 sends the whole
                // bean to loadSucc, while any other value, such as 10001, passes only the response
                // message string to loadFail.
                if(homePageBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(homePageBean);
                }else{
                    mView.loadFail(homePageBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures arrive here with the exception's message, which
                // Throwable allows to be null, so loadFail receives either a server message or an
                // exception message and cannot tell them apart by the argument alone.
                mView.loadFail(e.getMessage());
            }
        });
        // Adding the subscription lets onDestroy cancel this request; nothing in this class
        // removes it after it completes, so the composite grows with each call until it is
        // unsubscribed.
        compositeSubscription.add(subscription);
    }

    @Override
    public void collect(String taskType, String data) {
        // Same flow as load, but against the collection use case; on a 10000 code the full
        // HomeCollectionBean goes to collectSucc.
        fetchHomeCollectUsecase.setParams(taskType,data);
        Subscription subscription = fetchHomeCollectUsecase.execute(new HttpOnNextListener<HomeCollectionBean>() {
            @Override
            public void onNext(HomeCollectionBean homeCollectionBean) {
                if(homeCollectionBean.getStatus().getRespCode().equals("10000")){
                    mView.collectSucc(homeCollectionBean);
                }else{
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

    @Override
    public void work(String taskType, String data) {
        // Follows the same set, execute and add sequence, and passes the HomeWorksBean whole to
        // workSucc with no filtering in this presenter.
        fetchHomeWorkUsecase.setParams(taskType,data);
        Subscription subscription = fetchHomeWorkUsecase.execute(new HttpOnNextListener<HomeWorksBean>() {
            @Override
            public void onNext(HomeWorksBean homeWorksBean) {
                if(homeWorksBean.getStatus().getRespCode().equals("10000")){
                    mView.workSucc(homeWorksBean);
                }else{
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

    @Override
    public void notice(String taskType, String data) {
        // The notice list request; success and failure map to noticeSucc and noticeFail exactly as
        // load maps to its callbacks.
        fetchHomeNoticeUsecase.setParams(taskType,data);
        Subscription subscription = fetchHomeNoticeUsecase.execute(new HttpOnNextListener<HomeNoticeBean>() {
            @Override
            public void onNext(HomeNoticeBean homeNoticeBean) {
                if(homeNoticeBean.getStatus().getRespCode().equals("10000")){
                    mView.noticeSucc(homeNoticeBean);
                }else{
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

    @Override
    public void delNotice(String taskType, String data) {
        // The delete response is a plain Bean that carries only status, and nothing here reloads
        // notices after a delete, so a fresh list needs a separate call to notice.
        fetchNoticeDeleteUsecase.setParams(taskType,data);
        Subscription subscription = fetchNoticeDeleteUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.delNoticeSucc(bean);
                }else{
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

    @Override
    public void logWork(String taskType, String data) {
        // Same pattern for the log work request; the HomeLogWorkBean is handed on unchanged when
        // the code matches.
        fetchHomeLogWorkUsecase.setParams(taskType,data);
        Subscription subscription = fetchHomeLogWorkUsecase.execute(new HttpOnNextListener<HomeLogWorkBean>() {
            @Override
            public void onNext(HomeLogWorkBean homeLogWorkBean) {
                if(homeLogWorkBean.getStatus().getRespCode().equals("10000")){
                    mView.logWorkSucc(homeLogWorkBean);
                }else{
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
     * The success path hands the full LogCountBean to the view and does no counting here.
     */
    @Override
    public void logCount(String taskType, String data) {
        // Parameters go to the count use case before execute, matching the order every other
        // request method keeps.
        fetchLogCountUsecase.setParams(taskType,data);
        Subscription subscription = fetchLogCountUsecase.execute(new HttpOnNextListener<LogCountBean>() {
            @Override
            public void onNext(LogCountBean logCountBean) {
                if(logCountBean.getStatus().getRespCode().equals("10000")){
                    mView.logCountSucc(logCountBean);
                }else{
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
     * The arguments are passed to the use case as given, with no check in this presenter. On
     * success the view receives the plain Bean.
     */
    @Override
    public void feed(String taskType, String data) {
        fetchFeedBackUsecase.setParams(taskType,data);
        Subscription subscription = fetchFeedBackUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                // The feedback result is judged only by its status code; a non-matching code
                // passes the server message string to feedFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.feedSucc(bean);
                }else{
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

    /**
     * The success callback receives only the status-bearing Bean, not any updated user data.
     */
    @Override
    public void hide(String taskType, String data) {
        // As with the other requests, setParams must come before execute so the use case is built
        // with this call's arguments.
        fetchHideAuthorUsecase.setParams(taskType,data);
        Subscription subscription = fetchHideAuthorUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.hideSucc(bean);
                }else{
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

    @Override
    public void follow(String taskType, String data) {
        // On a matching code the whole FollowBean goes to followSucc; this presenter keeps no
        // follow state between calls.
        fetchFollowUsecase.setParams(taskType,data);
        Subscription subscription = fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
            @Override
            public void onNext(FollowBean followBean) {
                if(followBean.getStatus().getRespCode().equals("10000")){
                    mView.followSucc(followBean);
                }else{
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

    @Override
    public void loadUser(String taskType, String data) {
        // The response is parsed as HideUserBean and passed whole to loadUserSucc; failures and
        // errors both end in loadUserFail with a message string.
        fetchLoadUserUsecase.setParams(taskType,data);
        Subscription subscription = fetchLoadUserUsecase.execute(new HttpOnNextListener<HideUserBean>() {
            @Override
            public void onNext(HideUserBean hideUserBean) {
                if(hideUserBean.getStatus().getRespCode().equals("10000")){
                    mView.loadUserSucc(hideUserBean);
                }else{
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

    @Override
    public void bookcreate(String taskType, String data) {
        // Same flow for the created list; the MyCreateBean goes to bookcreateSucc unchanged.
        fetchMyCreateLoadUsecase.setParams(taskType,data);
        Subscription subscription = fetchMyCreateLoadUsecase.execute(new HttpOnNextListener<MyCreateBean>() {
            @Override
            public void onNext(MyCreateBean myCreateBean) {
                if(myCreateBean.getStatus().getRespCode().equals("10000")){
                    mView.bookcreateSucc(myCreateBean);
                }else{
                    mView.bookcreateFail(myCreateBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.bookcreateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void bookcollect(String taskType, String data) {
        // Same flow for the collected list; the MyCollectBookBean goes to bookcollectSucc
        // unchanged.
        fetchMyCollectBookUsecase.setParams(taskType,data);
        Subscription subscription = fetchMyCollectBookUsecase.execute(new HttpOnNextListener<MyCollectBookBean>() {
            @Override
            public void onNext(MyCollectBookBean myCollectBookBean) {
                if(myCollectBookBean.getStatus().getRespCode().equals("10000")){
                    mView.bookcollectSucc(myCollectBookBean);
                }else{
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
     * Like logCount, this reports the response bean unchanged. Any totals are read by the view.
     */
    @Override
    public void bookCount(String taskType, String data) {
        // Uses the book count use case with this call's two parameters; a non-matching code sends
        // the response message to bookCountFail.
        fetchBookCountUsecase.setParams(taskType,data);
        Subscription subscription = fetchBookCountUsecase.execute(new HttpOnNextListener<BookCountBean>() {
            @Override
            public void onNext(BookCountBean bookCountBean) {
                if(bookCountBean.getStatus().getRespCode().equals("10000")){
                    mView.bookCountSucc(bookCountBean);
                }else{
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
     * Replaces any earlier view; responses still in flight then report to the new one, because
     * each listener reads the mView field when it runs, not when the request was made.
     */
    @Override
    public void attachView(OtherHomePageContract.View view) {
        this.mView=view;
    }

    /**
     * onCreate through onStop do no work here, so all setup lives in the constructor and
     * attachView.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // unsubscribe cancels every request added so far; the isUnsubscribed check means a
        // repeated onDestroy skips the call.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            // After this the composite stays unsubscribed, so any request method called later has
            // its subscription cancelled as soon as it is added.
            compositeSubscription.unsubscribe();
        }
    }
}
