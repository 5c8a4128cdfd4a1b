/*
 * Loads the label list through one use case and passes the result to the attached view. load sets
 * the query on the use case, starts it, and keeps the subscription in a shared
 * CompositeSubscription so that onDestroy can stop every pending request at once. attachView must
 * run before any response arrives, since the callback reads mView directly.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawLabelContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the label list.
 */
public class DrawLabelPresenter implements DrawLabelContract.Presenter {

    private DrawLabelContract.View mView;
    private FetchLabelUsecase fetchLabelUsecase;
    private CompositeSubscription compositeSubscription;

    public DrawLabelPresenter(FetchLabelUsecase fetchLabelUsecase) {
        this.fetchLabelUsecase = fetchLabelUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // The parameters are kept on the use case itself, so they must be set before execute. A
        // second load overwrites them while the earlier request keeps running.
        fetchLabelUsecase.setParams(taskType, data);
        Subscription subscription = fetchLabelUsecase.execute(new HttpOnNextListener<LabelBean>() {
            @Override
            public void onNext(LabelBean labelBean) {
                // A status code of "10000" goes to loadSucc. Any other code goes to loadFail with
                // the server's message.
                if (labelBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(labelBean);
                } else {
                    mView.loadFail(labelBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(DrawLabelContract.View view) {
        mView = view;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Once unsubscribed, the composite stays that way, and RxJava unsubscribes anything added
        // to it later straight away.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
