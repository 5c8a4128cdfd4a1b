/*
 * Loads a HomeFanstBean through a FetchHomeFansUsecase and reports it to a follow view. load sets
 * taskType and data on the use case, executes it with a listener, and keeps the subscription in a
 * composite created in the constructor. onNext sends the bean to loadSucc when the status code
 * matches the success value, and sends respMsg to loadFail when it does not. attachView must be
 * called before a response arrives, and onDestroy cancels any request still running.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HomeFanstBean;
import com.pelnenex.tag_tree.domain.FetchHomeFansUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyFollowContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MyFollowPresenter implements MyFollowContract.Presenter {

    /**
     * One instance serves every load, and its parameters are overwritten on each call.
     */
    private FetchHomeFansUsecase fetchHomeFansUsecase;
    private CompositeSubscription compositeSubscription;
    private MyFollowContract.View mView;

    public MyFollowPresenter(FetchHomeFansUsecase fetchHomeFansUsecase) {
        this.fetchHomeFansUsecase = fetchHomeFansUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // Parameters are set on the use case just before execute, so this request uses this call's
        // values.
        fetchHomeFansUsecase.setParams(taskType ,data);
        Subscription subscription=fetchHomeFansUsecase.execute(new HttpOnNextListener<HomeFanstBean>() {
            @Override
            public void onNext(HomeFanstBean homeFanstBean) {

                // Only the code "10000" leads to loadSucc; a code such as "10001" shows the
                // server's respMsg through loadFail.
                if(homeFanstBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(homeFanstBean);
                }else {
                    mView.loadFail(homeFanstBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Stored so that onDestroy can cancel this request if it has not finished.
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(MyFollowContract.View view) {
        this.mView=view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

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
    public void onDestroy() {
        // Once unsubscribed, the composite cancels any subscription added later, so load should
        // not be called after onDestroy.
        if(compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
