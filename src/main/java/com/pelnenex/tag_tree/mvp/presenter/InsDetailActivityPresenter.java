/*
 * Runs the requests of a detail screen: one fetch of an InsDetailBean plus six other actions, each
 * pairing one usecase with a success and a failure callback on the view. Every method stores
 * taskType and data on its usecase, starts it, and adds the subscription to one shared composite
 * that onDestroy unsubscribes. A reply whose status code is "10000" goes whole to the Succ
 * callback; any other code sends only the server's message to the Fail callback. attachView has to
 * run before any method, since every reply is delivered through mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.InsDetailBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.domain.FetchDelPostCommentUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchInsDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.domain.FetchInsStarUsecase;
import com.pelnenex.tag_tree.domain.FetchSharePostUsecase;
import com.pelnenex.tag_tree.mvp.contract.InsDetailActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Calls are independent: nothing cancels an earlier request, so calling like twice runs two
 * requests, and both replies reach the view in whatever order they arrive.
 */
public class InsDetailActivityPresenter implements InsDetailActivityContract.Presenter {

    /**
     * Set only by attachView; each callback below uses it without a check.
     */
    private InsDetailActivityContract.View mView;
    private FetchInsDetailUsecase fetchInsDetailUsecase;
    private FetchFollowUsecase fetchFollowUsecase;
    private FetchInsLikeUsecase fetchInsLikeUsecase;
    private FetchInsStarUsecase fetchInsStarUsecase;
    private FetchInsLeavindUsecase fetchInsLeavindUsecase;
    private FetchSharePostUsecase fetchSharePostUsecase;
    private FetchDelPostCommentUsecase fetchDelPostCommentUsecase;
    /**
     * Keeps every subscription started here, finished or not, until onDestroy; none is removed
     * when it completes.
     */
    private CompositeSubscription compositeSubscription;

    public InsDetailActivityPresenter(FetchInsDetailUsecase fetchInsDetailUsecase, FetchFollowUsecase fetchFollowUsecase, FetchInsLikeUsecase fetchInsLikeUsecase, FetchInsStarUsecase fetchInsStarUsecase, FetchInsLeavindUsecase fetchInsLeavindUsecase, FetchSharePostUsecase fetchSharePostUsecase, FetchDelPostCommentUsecase fetchDelPostCommentUsecase) {
        this.fetchInsDetailUsecase = fetchInsDetailUsecase;
        this.fetchFollowUsecase = fetchFollowUsecase;
        this.fetchInsLikeUsecase = fetchInsLikeUsecase;
        this.fetchInsStarUsecase = fetchInsStarUsecase;
        this.fetchInsLeavindUsecase = fetchInsLeavindUsecase;
        this.fetchSharePostUsecase = fetchSharePostUsecase;
        this.fetchDelPostCommentUsecase = fetchDelPostCommentUsecase;
        // All seven usecases come from the caller; the presenter creates only its own composite.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onDestroy() {
        if (null != compositeSubscription) {
            // From here on, the composite unsubscribes anything added to it, so a method called
            // after onDestroy has its request cancelled as it is added.
            if (!compositeSubscription.isUnsubscribed()) {
                compositeSubscription.unsubscribe();
            }
        }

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
    public void load(String taskType, String data) {
        // execute receives only the listener, so the params must be stored on the usecase before
        // the request starts.
        fetchInsDetailUsecase.setParams(taskType, data);
        Subscription rxSubscription = fetchInsDetailUsecase.execute(new HttpOnNextListener<InsDetailBean>() {
            @Override
            public void onNext(InsDetailBean insDetailBean) {
                if (insDetailBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(insDetailBean);
                } else {
                    mView.loadFail(insDetailBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // load is one of only two methods here whose transport errors reach the view. The
                // message can be null, since Throwable.getMessage may return null.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(rxSubscription);

    }

    @Override
    public void follow(String taskType, String data) {
        fetchFollowUsecase.setParams(taskType, data);
        Subscription rxSubscription = fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
            @Override
            public void onNext(FollowBean followBean) {
                if (followBean.getStatus().getRespCode().equals("10000")) {
                    mView.followSucc(followBean);
                } else {
                    // The Fail callbacks here get only a message string, never the bean, so the
                    // view does not see the response code itself.
                    mView.followFail(followBean.getStatus().getRespMsg());
                }
            }

            // follow, like, star, share and del leave onError empty, so when one of them fails
            // without a reply, none of its view callbacks is called.
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(rxSubscription);


    }

    @Override
    public void like(String taskType, String data) {
        fetchInsLikeUsecase.setParams(taskType, data);
        // like and star get the same plain Bean reply and differ only in their usecase and
        // callbacks.
        Subscription rxSubscription = fetchInsLikeUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.likeSucc(bean);
                }else {
                    mView.likeFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(rxSubscription);
    }

    @Override
    public void star(String taskType, String data) {
        fetchInsStarUsecase.setParams(taskType, data);
        Subscription rxSubscription = fetchInsStarUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.starSucc(bean);
                }else {
                    mView.starFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(rxSubscription);
    }

    @Override
    public void share(String taskType, String data) {
        fetchSharePostUsecase.setParams(taskType, data);
        // The share reply is a ShareParamsBody, which carries the same getStatus fields as the
        // other replies and is handed whole to shareSucc.
        Subscription rxSubscription = fetchSharePostUsecase.execute(new HttpOnNextListener<ShareParamsBody>() {
            @Override
            public void onNext(ShareParamsBody bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.shareSucc(bean);
                }else {
                    mView.shareFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(rxSubscription);
    }

    @Override
    public void send(String taskType, String data) {
        fetchInsLeavindUsecase.setParams(taskType, data);
        // send, like load, forwards transport errors, here to sendFail with the exception message.
        Subscription rxSubscription = fetchInsLeavindUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.sendSucc(bean);
                }else {
                    mView.sendFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.sendFail(e.getMessage());
            }
        });
        compositeSubscription.add(rxSubscription);
    }

    @Override
    public void del(String taskType, String data) {
        fetchDelPostCommentUsecase.setParams(taskType, data);
        // del reports through delSucc and delFail, and its Bean reply is checked the same way as
        // the others.
        Subscription rxSubscription = fetchDelPostCommentUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.delSucc(bean);
                }else {
                    mView.delFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(rxSubscription);
    }


    @Override
    public void attachView(InsDetailActivityContract.View view) {
        // Replaces any earlier view; onDestroy cancels requests but leaves mView set.
        this.mView = view;
    }
}
