/*
 * Handles three requests for one screen, each through its own usecase and its own success and
 * failure callbacks; the load reply is a LeaveMessageBean and the reply request's is a ReplyBean.
 * Each method sets taskType and data on its usecase, starts it and adds the subscription to a
 * composite that onDestroy unsubscribes. A reply with code "10000" reaches the Succ callback
 * whole; any other code sends getRespMsg to the Fail callback, and every transport error sends its
 * exception message there too. attachView must run before any of them, since every reply goes
 * through mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.LeaveMessageBean;
import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.domain.FetchDelLeavingMessageUsecase;
import com.pelnenex.tag_tree.domain.FetchLeavingMessageFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchReplyLeavingMessageFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.LeavingMessageFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LeavingMessageFragmentPresenter implements LeavingMessageFragmentContract.Presenter {

    /**
     * Set only by attachView and never cleared, not even by onDestroy.
     */
    private LeavingMessageFragmentContract.View mView;
    private FetchLeavingMessageFragmentUsecase fetchLeavingMessageFragmentUsecase;
    private FetchReplyLeavingMessageFragmentUsecase fetchReplyLeavingMessageFragmentUsecase;
    private FetchDelLeavingMessageUsecase fetchDelLeavingMessageUsecase;
    /**
     * Gathers all three kinds of request. None is removed when it completes; they are all
     * unsubscribed together in onDestroy.
     */
    private CompositeSubscription compositeSubscription;

    public LeavingMessageFragmentPresenter(FetchLeavingMessageFragmentUsecase fetchLeavingMessageFragmentUsecase, FetchReplyLeavingMessageFragmentUsecase fetchReplyLeavingMessageFragmentUsecase, FetchDelLeavingMessageUsecase fetchDelLeavingMessageUsecase) {
        this.fetchLeavingMessageFragmentUsecase = fetchLeavingMessageFragmentUsecase;
        this.fetchReplyLeavingMessageFragmentUsecase = fetchReplyLeavingMessageFragmentUsecase;
        this.fetchDelLeavingMessageUsecase = fetchDelLeavingMessageUsecase;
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
            if (!compositeSubscription.isUnsubscribed()) {
                // After this, the composite cancels each subscription added to it, so calls made
                // after onDestroy have their requests stopped at once.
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
        // execute takes only the listener, so the inputs must already be on the usecase when it
        // runs.
        fetchLeavingMessageFragmentUsecase.setParams(taskType, data);
        Subscription rxSubscription = fetchLeavingMessageFragmentUsecase.execute(new HttpOnNextListener<LeaveMessageBean>() {
            @Override
            public void onNext(LeaveMessageBean leaveMessageBean) {
                if (leaveMessageBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(leaveMessageBean);
                } else {
                    mView.loadFail(leaveMessageBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Exception messages can be null, so loadFail may be called with null here.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(rxSubscription);
    }

    @Override
    public void replyLeavingMessage(String taskType, String data) {
        fetchReplyLeavingMessageFragmentUsecase.setParams(taskType, data);
        // Nothing cancels an earlier reply request: two quick calls send two requests, and both
        // report through the callbacks.
        Subscription rxSubscription = fetchReplyLeavingMessageFragmentUsecase.execute(new HttpOnNextListener<ReplyBean>() {
            @Override
            public void onNext(ReplyBean replyBean) {
                if (replyBean.getStatus().getRespCode().equals("10000")) {
                    mView.replyLeavingMessageSucc(replyBean);
                } else {
                    mView.replyLeavingMessageFail(replyBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // replyLeavingMessageFail gets both server messages and exception messages, with
                // no way for the view to tell them apart.
                mView.replyLeavingMessageFail(e.getMessage());
            }
        });
        compositeSubscription.add(rxSubscription);
    }

    @Override
    public void deleteLeavingMessage(String taskType, String data) {
        // Delete results come back as a plain Bean, not a message type.
        fetchDelLeavingMessageUsecase.setParams(taskType, data);
        Subscription rxSubscription = fetchDelLeavingMessageUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.deleteLeavingMessageSucc(bean);
                } else {
                    mView.deleteLeavingMessageFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // As in the other two methods, every failure path, whether a server code or a
                // transport error, ends at the one Fail callback.
                mView.deleteLeavingMessageFail(e.getMessage());
            }
        });
        compositeSubscription.add(rxSubscription);

    }


    @Override
    public void attachView(LeavingMessageFragmentContract.View view) {
        // Replaces any view set earlier; replies that arrive afterwards go to the new view, since
        // each callback reads mView when it runs.
        this.mView = view;
    }
}
