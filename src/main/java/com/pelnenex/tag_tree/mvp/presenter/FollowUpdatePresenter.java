/*
 * Fetches follow updates by setting parameters on FetchFollowUpdateUsecase, executing it and
 * holding the returned Subscription in a CompositeSubscription until onDestroy. The listener
 * splits replies three ways: code 10000 goes to loadSucc, another code goes to loadFail with the
 * server message, and an error goes to loadFail with the throwable's message. The view must be
 * attached first, because the callbacks use mView without a check.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.FollowUpdateContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads follow updates and reports the result to the attached view.
 */
public class FollowUpdatePresenter implements FollowUpdateContract.Presenter {
    //注出View
    private FollowUpdateContract.View mView;
    //意图
    private FetchFollowUpdateUsecase fetchFollowUpdateUsecase;
    //RxJava辅助类   用于取消订阅
    private CompositeSubscription compositeSubscription;
    public FollowUpdatePresenter(FetchFollowUpdateUsecase fetchFollowUpdateUsecase) {
        this.fetchFollowUpdateUsecase =fetchFollowUpdateUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void load(String taskType,String data) {
        // The same use case instance serves every load, and its parameters are set again just
        // before each execute.
        fetchFollowUpdateUsecase.setParams(taskType,data);
        Subscription subscription = fetchFollowUpdateUsecase.execute(new HttpOnNextListener<FollowUpdateBean>() {
            @Override
            public void onNext(FollowUpdateBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    //加载成功处理
                    mView.loadSucc(bean);
                }else {
                    //加载失败处理
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable throwable) {
                //加载失败处理
                mView.loadFail(throwable.getMessage());
            }
        });
        // Adding each Subscription lets onDestroy cancel every load still in flight, not just the
        // latest one.
        compositeSubscription.add(subscription);
    }
    @Override
    public void attachView(FollowUpdateContract.View view) {
        this.mView = view;
    }
    @Override
    public void onCreate() {
    }
    @Override
    public void onStart() {
    }
    @Override
    public void OnResume() {
    }
    @Override
    public void onPause() {
    }



    @Override
    public void onStop() {
    }
    @Override
    public void onDestroy() {
        // After this call the group stays unsubscribed, so any later load is cancelled as soon as
        // it is added.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
