/*
 * Sends an advertising upload through the usecase and maps each reply onto the view's updateSucc
 * or updateFail. attachView must run before a reply arrives, because the reply callback reads
 * mView then. Every update call's subscription joins one composite that onDestroy cancels
 * together; the other lifecycle hooks do nothing.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.UpdateAdvertisingBean;
import com.pelnenex.tag_tree.domain.FetchUpdateAdavertisingUsecase;
import com.pelnenex.tag_tree.mvp.contract.AdvertisingContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AdvertisingPresenter implements AdvertisingContract.Presenter {

    private AdvertisingContract.View mView;
    private FetchUpdateAdavertisingUsecase fetchUpdateAdavertisingUsecase;
    private CompositeSubscription compositeSubscription;

    public AdvertisingPresenter(FetchUpdateAdavertisingUsecase fetchUpdateAdavertisingUsecase){
        this.fetchUpdateAdavertisingUsecase = fetchUpdateAdavertisingUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * 广告上传
     */
    @Override
    public void update(String taskType, String data) {
        // execute receives only the listener, so setParams is how this call's taskType and data
        // reach the usecase, and it must come first.
        fetchUpdateAdavertisingUsecase.setParams(taskType, data);
        Subscription subscription = fetchUpdateAdavertisingUsecase.execute(new HttpOnNextListener<UpdateAdvertisingBean>() {
            @Override
            public void onNext(UpdateAdvertisingBean updateAdvertisingBean) {
                // A respCode of "10000" passes the whole bean to updateSucc; any other code, such
                // as "10001", passes only respMsg to updateFail.
                if (updateAdvertisingBean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(updateAdvertisingBean);
                }else {
                    mView.updateFail(updateAdvertisingBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(AdvertisingContract.View view) {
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
        // Once unsubscribed, an RxJava CompositeSubscription unsubscribes anything later added, so
        // an update called after onDestroy is cancelled at once.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void OnResume() {

    }
}
