/*
 * Fetches a HomeCommentBean through one usecase and reports it to the attached view: a response
 * whose status code is "10000" goes whole to loadSucc, any other code gives its respMsg to
 * loadFail, and a thrown error gives its message to loadFail as well. Each request's Subscription
 * joins a CompositeSubscription that onDestroy unsubscribes, cancelling whatever is still pending.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HomeCommentBean;
import com.pelnenex.tag_tree.domain.FetchHomeCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherCommentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OtherCommentPresenter implements OtherCommentContract.Presenter {

    private FetchHomeCommentUsecase fetchHomeCommentUsecase;
    /**
     * Set by attachView; both listener callbacks read it, so it must be set before a response can
     * arrive.
     */
    private OtherCommentContract.View mView;
    private CompositeSubscription compositeSubscription;

    public OtherCommentPresenter(FetchHomeCommentUsecase fetchHomeCommentUsecase) {
        this.fetchHomeCommentUsecase = fetchHomeCommentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void load(String taskType, String data) {
        // taskType and data must be set before execute, which receives only the listener.
        fetchHomeCommentUsecase.setParams(taskType, data);
        Subscription subscribe = fetchHomeCommentUsecase.execute(new HttpOnNextListener<HomeCommentBean>() {
            @Override
            public void onNext(HomeCommentBean homeCommentBean) {
                if (homeCommentBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(homeCommentBean);
                } else {
                    mView.loadFail(homeCommentBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors and rejected statuses share loadFail, so the view receives either the
                // server's respMsg or the exception's getMessage(), which Throwable allows to be
                // null.
                mView.loadFail(e.getMessage());
            }

        });
        compositeSubscription.add(subscribe);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void attachView(OtherCommentContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onDestroy() {
        // Cancels every pending load; a load started afterwards is added to an
        // already-unsubscribed composite, which unsubscribes it straight away.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onStart() {
    }
}
