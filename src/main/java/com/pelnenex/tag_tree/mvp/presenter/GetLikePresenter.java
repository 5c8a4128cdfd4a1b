/*
 * load sets parameters on FetchGetLikeUsecase, executes it and keeps the Subscription until
 * onDestroy unsubscribes the whole group. onNext sends a GetLikeBean whose status code is 10000 to
 * loadSucc, and otherwise sends the server's message to loadFail. The view has to be attached
 * before the first reply, since onNext calls mView directly.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.GetLikeBean;
import com.pelnenex.tag_tree.domain.FetchGetLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetLikeContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads liked items through FetchGetLikeUsecase and reports them to GetLikeContract.View.
 */
public class GetLikePresenter implements GetLikeContract.Presenter {
    //注出View
    private GetLikeContract.View mView;
    //意图
    private FetchGetLikeUsecase fetchGetLikeUsecase;
    //RxJava辅助类   用于取消订阅
    private CompositeSubscription compositeSubscription;
    public GetLikePresenter(FetchGetLikeUsecase fetchGetLikeUsecase) {
        this.fetchGetLikeUsecase =fetchGetLikeUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        // The use case instance is shared across calls, and each load sets its parameters again
        // just before execute.
        fetchGetLikeUsecase.setParams(taskType,data);
        Subscription subscription = fetchGetLikeUsecase.execute(new HttpOnNextListener<GetLikeBean>() {
            @Override
            public void onNext(GetLikeBean getLikeBean) {
                if (getLikeBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(getLikeBean);
                }else {
                    mView.loadFail(getLikeBean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable throwable) {
            }
        });
        // Stored so the request can be cancelled if the presenter is destroyed before the reply
        // comes back.
        compositeSubscription.add(subscription);
    }
    @Override
    public void attachView(GetLikeContract.View view) {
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
        // Cancels pending requests so that no callback reaches the view after onDestroy.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
