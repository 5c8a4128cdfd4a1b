/*
 * Runs an advertising update through the usecase and reports the outcome to the view through
 * updateSucc or updateFail. The view has to be attached before a reply comes back, since onNext
 * reads mView when it fires. All subscriptions from update share one composite, cleared in
 * onDestroy; the remaining lifecycle methods are empty.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.UpdateAdvertisingBean;
import com.pelnenex.tag_tree.domain.FetchUpdateAdavertisingUsecase;
import com.pelnenex.tag_tree.mvp.contract.Advertising_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Advertising_v2Presenter implements Advertising_v2Contract.Presenter{

    private Advertising_v2Contract.View mView;
    private FetchUpdateAdavertisingUsecase fetchUpdateAdavertisingUsecase;
    private CompositeSubscription compositeSubscription;

    public Advertising_v2Presenter(FetchUpdateAdavertisingUsecase fetchUpdateAdavertisingUsecase){
        this.fetchUpdateAdavertisingUsecase = fetchUpdateAdavertisingUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * 广告更新
     */
    @Override
    public void update(String taskType, String data) {
        // The usecase takes taskType and data only through setParams, since execute is given
        // nothing but the listener, so this line has to precede execute.
        fetchUpdateAdavertisingUsecase.setParams(taskType, data);
        Subscription subscription = fetchUpdateAdavertisingUsecase.execute(new HttpOnNextListener<UpdateAdvertisingBean>() {
            @Override
            public void onNext(UpdateAdvertisingBean updateAdvertisingBean) {
                // Success is decided by comparing respCode with the string "10000"; for a reply
                // with code "20000" the view gets updateFail with respMsg instead of the bean.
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
        // Kept so onDestroy can cancel this request if it is still running.
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(Advertising_v2Contract.View view) {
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
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void OnResume() {

    }
}
