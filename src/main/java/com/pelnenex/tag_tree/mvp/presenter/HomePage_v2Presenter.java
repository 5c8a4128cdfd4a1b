/*
 * Drives the v2 home screen: each request method hands its two string arguments to a use case of
 * its own, executes it, and routes the reply to a matching pair of success and failure methods on
 * the attached view. All thirteen request methods share one shape. setParams, then execute with a
 * listener, then add the returned subscription to one shared CompositeSubscription. A reply whose
 * status code is "10000" goes to the ...Succ method with the whole bean, and any other code sends
 * its respMsg to ...Fail. A thrown error sends the exception message to the same ...Fail.
 * attachView has to come first, and onDestroy cancels whatever is still pending.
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
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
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
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.domain.FetchLogCountUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeDeleteUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomePage_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Requests are never de-duplicated or cancelled by a newer call, so calling the same method twice
 * runs two requests, and both replies reach the view in whatever order they come back.
 */
public class HomePage_v2Presenter implements HomePage_v2Contract.Presenter {

    /**
     * Null until attachView runs. Each listener reads this field when its reply arrives, so the
     * view attached at that moment is the one called.
     */
    private HomePage_v2Contract.View mView;
    /**
     * One use case per request method, and none is shared between two methods. Each holds the
     * parameters of its own latest setParams call.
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
    private FetchHomeBookCreateUsecase fetchHomeBookCreateUsecase;
    private FetchMyCollectBookUsecase fetchMyCollectBookUsecase;
    private FetchBookCountUsecase fetchBookCountUsecase;
    private FetchInsTypeUsecase fetchInsTypeUsecase;

    /**
     * Gathers the subscription of every request so that onDestroy can cancel them all with one
     * call. It is created once in the constructor and never replaced.
     */
    private CompositeSubscription compositeSubscription;


    /**
     * Only stores the ready-made use cases; no request runs until one of the request methods is
     * called.
     */
    public HomePage_v2Presenter(FetchHomePageUsecase fetchHomePageUsecase,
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
                                FetchBookCountUsecase fetchBookCountUsecase,
                                FetchInsTypeUsecase fetchInsTypeUsecase) {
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
        this.fetchInsTypeUsecase = fetchInsTypeUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * The lifecycle hooks other than onDestroy do nothing, so requests keep running and replying
     * while the screen is paused or stopped.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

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

    @Override
    public void onDestroy() {
        // Unsubscribing stops pending replies from reaching the view. Afterwards the composite
        // counts as unsubscribed, so RxJava unsubscribes any subscription added to it later as
        // soon as it is added.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }

    @Override
    public void load(String taskType,String data) {
        // setParams comes before execute so the request runs with this call's arguments.
        fetchHomePageUsecase.setParams(taskType,data);
        // The listener is the only place the reply is handled. It holds no copy of the view and
        // calls the mView field as it stands when the reply comes back.
        Subscription subscription = fetchHomePageUsecase.execute(new HttpOnNextListener<HomePageBean>() {
            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage can be null, so loadFail must accept a null message as well
                // as the server's respMsg.
                mView.loadFail(e.getMessage());
            }

            @Override
            public void onNext(HomePageBean datas) {
                // Only the exact string "10000" counts as success. A reply carrying code "10001",
                // for example, sends its respMsg to loadFail, and its data is never shown.
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(datas);
                }else {
                    mView.loadFail(datas.getStatus().getRespMsg());
                }
            }
        });
        // Added so that onDestroy can cancel it. The composite keeps the entry after the reply
        // arrives, since nothing in this class removes it.
        compositeSubscription.add(subscription);

    }

    /**
     * Same flow as load, for the collection list: the reply is a HomeCollectionBean and goes to
     * collectSucc, or its message to collectFail.
     */
    @Override
    public void collect(String taskType,String data) {
        fetchHomeCollectUsecase.setParams(taskType,data);
        Subscription subscription = fetchHomeCollectUsecase.execute(new HttpOnNextListener<HomeCollectionBean>() {
            @Override
            public void onError(Throwable e) {
                mView.collectFail(e.getMessage());
            }

            @Override
            public void onNext(HomeCollectionBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.collectSucc(datas);
                }else {
                    mView.collectFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches the works list through its own use case; a HomeWorksBean reply reaches workSucc, and
     * any failure reaches workFail.
     */
    @Override
    public void work(String taskType,String data) {
        fetchHomeWorkUsecase.setParams(taskType,data);
        Subscription subscription = fetchHomeWorkUsecase.execute(new HttpOnNextListener<HomeWorksBean>() {
            @Override
            public void onError(Throwable e) {
                mView.workFail(e.getMessage());
            }

            @Override
            public void onNext(HomeWorksBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.workSucc(datas);
                }else {
                    mView.workFail(datas.getStatus().getRespMsg());
                }

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Notice list request; success passes the HomeNoticeBean to noticeSucc, and any other status
     * or error text goes to noticeFail.
     */
    @Override
    public void notice(String taskType,String data) {
        fetchHomeNoticeUsecase.setParams(taskType,data);
        Subscription subscription = fetchHomeNoticeUsecase.execute(new HttpOnNextListener<HomeNoticeBean>() {
            @Override
            public void onError(Throwable e) {
                mView.noticeFail(e.getMessage());
            }

            @Override
            public void onNext(HomeNoticeBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.noticeSucc(datas);
                }else {
                    mView.noticeFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);

    }

    /**
     * The reply is typed as the generic Bean, as in feed and hide. Only its status decides between
     * delNoticeSucc and delNoticeFail.
     */
    @Override
    public void delNotice(String taskType,String data) {
        fetchNoticeDeleteUsecase.setParams(taskType,data);
        Subscription subscription = fetchNoticeDeleteUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onError(Throwable e) {
                mView.delNoticeFail(e.getMessage());
            }

            @Override
            public void onNext(Bean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.delNoticeSucc(datas);
                }else {
                    mView.delNoticeFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Unlike logWork in HomeWork_v2Presenter, this one cancels nothing, so overlapping logWork
     * calls each deliver their reply to logWorkSucc or logWorkFail.
     */
    @Override
    public void logWork(String taskType,String data) {
        fetchHomeLogWorkUsecase.setParams(taskType,data);
        Subscription subscription = fetchHomeLogWorkUsecase.execute(new HttpOnNextListener<HomeLogWorkBean>() {
            @Override
            public void onError(Throwable e) {
                mView.logWorkFail(e.getMessage());
            }

            @Override
            public void onNext(HomeLogWorkBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.logWorkSucc(datas);
                }else {
                    mView.logWorkFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Count request on its own use case, so it can run alongside logWork without either one
     * overwriting the other's parameters.
     */
    @Override
    public void logCount(String taskType,String data) {
        fetchLogCountUsecase.setParams(taskType,data);
        Subscription subscription = fetchLogCountUsecase.execute(new HttpOnNextListener<LogCountBean>() {
            @Override
            public void onError(Throwable e) {
                mView.logCountFail(e.getMessage());
            }

            @Override
            public void onNext(LogCountBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.logCountSucc(datas);
                }else {
                    mView.logCountFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Sends the taskType and data pair through the feedback use case and reports the generic Bean
     * reply to feedSucc or feedFail.
     */
    @Override
    public void feed(String taskType,String data) {
        fetchFeedBackUsecase.setParams(taskType,data);
        Subscription subscription = fetchFeedBackUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onError(Throwable e) {
                mView.feedFail(e.getMessage());
            }

            @Override
            public void onNext(Bean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.feedSucc(datas);
                }else {
                    mView.feedFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);

    }
    /**
     * Same shape with the hide-author use case; success and failure both reach the view only
     * through hideSucc and hideFail.
     */
    @Override
    public void hide(String taskType,String data) {
        fetchHideAuthorUsecase.setParams(taskType,data);
        Subscription subscription = fetchHideAuthorUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onError(Throwable e) {
                mView.hideFail(e.getMessage());
            }

            @Override
            public void onNext(Bean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.hideSucc(datas);
                }else {
                    mView.hideFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * The book-create reply arrives as a HomeBookCreateBean, and it is passed whole to
     * bookcreateSucc when the code is "10000".
     */
    @Override
    public void bookcreate(String taskType,String data) {
        fetchHomeBookCreateUsecase.setParams(taskType,data);
        Subscription subscription = fetchHomeBookCreateUsecase.execute(new HttpOnNextListener<HomeBookCreateBean>() {
            @Override
            public void onError(Throwable e) {
                mView.bookcreateFail(e.getMessage());
            }

            @Override
            public void onNext(HomeBookCreateBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.bookcreateSucc(datas);
                }else {
                    mView.bookcreateFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Uses the collected-books use case, which is separate from the one behind collect, so the two
     * requests keep their own parameters.
     */
    @Override
    public void bookcollect(String taskType,String data) {
        fetchMyCollectBookUsecase.setParams(taskType,data);
        Subscription subscription = fetchMyCollectBookUsecase.execute(new HttpOnNextListener<MyCollectBookBean>() {
            @Override
            public void onError(Throwable e) {
                mView.bookcollectFail(e.getMessage());
            }

            @Override
            public void onNext(MyCollectBookBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.bookcollectSucc(datas);
                }else {
                    mView.bookcollectFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

   /**
    * BookCountBean replies go to bookCountSucc or bookCountFail, following the same "10000" check
    * as every other request here.
    */
   @Override
    public void bookCount(String taskType,String data) {
        fetchBookCountUsecase.setParams(taskType,data);
        Subscription subscription = fetchBookCountUsecase.execute(new HttpOnNextListener<BookCountBean>() {
            @Override
            public void onError(Throwable e) {
                mView.bookCountFail(e.getMessage());
            }

            @Override
            public void onNext(BookCountBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.bookCountSucc(datas);
                }else {
                    mView.bookCountFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

   /**
    * Type request; an InsTypeBean with code "10000" reaches typeSucc, and otherwise the text goes
    * to typeFail.
    */
   @Override
    public void type(String taskType,String data) {
        fetchInsTypeUsecase.setParams(taskType,data);
        Subscription subscription = fetchInsTypeUsecase.execute(new HttpOnNextListener<InsTypeBean>() {
            @Override
            public void onError(Throwable e) {
                mView.typeFail(e.getMessage());
            }

            @Override
            public void onNext(InsTypeBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.typeSucc(datas);
                }else {
                    mView.typeFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Only stores the reference. It must run before the first reply arrives, because every
     * listener calls mView directly.
     */
    @Override
    public void attachView(HomePage_v2Contract.View mView) {
        this.mView = mView;
    }
}
