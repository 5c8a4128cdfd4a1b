/*
 * Sends a tag application through the apply usecase and calls applySucc or applyFail on the view
 * depending on the reply's status code. attachView is needed before the reply arrives, because
 * onNext reads mView at that point. All apply subscriptions share one composite cancelled in
 * onDestroy; the other lifecycle methods do nothing.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.ApplyBean;
import com.pelnenex.tag_tree.domain.FetchApplyUsecase;
import com.pelnenex.tag_tree.mvp.contract.ApplyTagActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Submits a tag application and routes the server's verdict to the view.
 */
public class ApplyTagActivityPresenter implements ApplyTagActivityContract.Presenter {

    private ApplyTagActivityContract.View mView;
    private FetchApplyUsecase fetchApplyUsecase;
    private CompositeSubscription compositeSubscription;

    public ApplyTagActivityPresenter(FetchApplyUsecase fetchApplyUsecase){
        this.fetchApplyUsecase = fetchApplyUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void apply(String taskType, String data) {
        // taskType and data are set on the usecase before execute starts the call.
        fetchApplyUsecase.setParams(taskType, data);
        Subscription subscription = fetchApplyUsecase.execute(new HttpOnNextListener<ApplyBean>() {
            @Override
            public void onNext(ApplyBean applyBean) {
                // respCode must equal "10000" exactly for applySucc, which gets the full
                // ApplyBean; for any other code, e.g. "10003", applyFail gets only respMsg.
                if (applyBean.getStatus().getRespCode().equals("10000")){
                    mView.applySucc(applyBean);
                }else {
                    mView.applyFail(applyBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Tracking the subscription lets onDestroy cancel an application request still in flight
        // when the view goes away.
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(ApplyTagActivityContract.View view) {
        this.mView = view;
    }

    @Override
    public void onCreate() {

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
        // After this unsubscribe, RxJava unsubscribes anything added to the composite later, so an
        // apply started after onDestroy is cancelled as soon as it is added.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void OnResume() {

    }
}
