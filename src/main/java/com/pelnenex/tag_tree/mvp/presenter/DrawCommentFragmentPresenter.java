/*
 * Runs a single load request through FetchDrawCommentUsecase and reports whether the reply's
 * status code equals "10000". The method stores its two strings on the use case, executes it, and
 * keeps the Subscription in a CompositeSubscription. onDestroy cancels all kept subscriptions, and
 * the view must already be attached when a reply arrives.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawCommentFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads a DrawCommentBean and reports it to the attached view.
 */
public class DrawCommentFragmentPresenter implements DrawCommentFragmentContract.Presenter {

    /**
     * Assigned by attachView; the reply handler calls loadSucc or loadFail on it.
     */
    private DrawCommentFragmentContract.View mView;
    private FetchDrawCommentUsecase fetchDrawCommentUsecase;
    /**
     * Holds one subscription per load call so that onDestroy can cancel any that are still
     * running.
     */
    private CompositeSubscription compositeSubscription;

    public DrawCommentFragmentPresenter(FetchDrawCommentUsecase fetchDrawCommentUsecase) {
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
        // The isUnsubscribed check makes a repeated onDestroy do nothing; RxJava cancels anything
        // added after this point at once.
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
        // The type and data strings are stored on the use case before execute, so this request
        // uses them.
        fetchDrawCommentUsecase.setParams(taskType,data);
        Subscription s = fetchDrawCommentUsecase.execute(new HttpOnNextListener<DrawCommentBean>() {
            @Override
            public void onNext(DrawCommentBean result) {
                DrawCommentBean bean = result;
                // Code "10000" passes the whole DrawCommentBean to loadSucc; any other code, for
                // example "10001", passes only respMsg to loadFail.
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
        // Added to the composite so that destroying the presenter also cancels this load.
        compositeSubscription.add(s);
    }

    @Override
    public void attachView(DrawCommentFragmentContract.View mView) {
        this.mView = mView;
    }


}
