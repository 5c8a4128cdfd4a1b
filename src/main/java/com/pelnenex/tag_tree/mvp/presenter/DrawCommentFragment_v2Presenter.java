/*
 * Mirrors DrawCommentFragmentPresenter for the DrawCommentFragment_v2Contract view, running one
 * load through FetchDrawCommentUsecase. load sets the parameters on the use case, executes it, and
 * adds the Subscription to a CompositeSubscription that onDestroy unsubscribes. The view sees
 * success only when the reply's status code is the string "10000".
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawCommentFragment_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads a DrawCommentBean, with the same flow as DrawCommentFragmentPresenter.
 */
public class DrawCommentFragment_v2Presenter implements DrawCommentFragment_v2Contract.Presenter {

    /**
     * Null until attachView runs, and the reply handler calls methods on it, so attachView must
     * come first.
     */
    private DrawCommentFragment_v2Contract.View mView;
    private FetchDrawCommentUsecase fetchDrawCommentUsecase;
    /**
     * Keeps every load subscription so that one unsubscribe in onDestroy cancels all pending
     * loads.
     */
    private CompositeSubscription compositeSubscription;

    public DrawCommentFragment_v2Presenter(FetchDrawCommentUsecase fetchDrawCommentUsecase) {
        this.fetchDrawCommentUsecase = fetchDrawCommentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Once unsubscribed, the composite cancels any subscription added afterwards, so loads
        // started after onDestroy are stopped at once.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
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
    public void load(String taskType,String data) {
        // The parameters are stored on the use case before execute, so the request runs with this
        // call's values.
        fetchDrawCommentUsecase.setParams(taskType,data);
        Subscription s = fetchDrawCommentUsecase.execute(new HttpOnNextListener<DrawCommentBean>() {
            @Override
            public void onNext(DrawCommentBean result) {
                DrawCommentBean bean = result;
                // Code "10000" passes the DrawCommentBean to loadSucc; any other code passes its
                // respMsg to loadFail.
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
        // Every call adds one subscription here, and they remain until onDestroy releases them.
        compositeSubscription.add(s);
    }

    @Override
    public void attachView(DrawCommentFragment_v2Contract.View mView) {
        this.mView = mView;
    }


}
