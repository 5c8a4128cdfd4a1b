/*
 * load sets the use case parameters, executes FetchBoardUsecase and stores the Subscription. The
 * listener passes an AdvertisingBean with code 10000 to loadSucc. It sends every other outcome,
 * either a different code or an error, to loadFail as a message string. The view must be attached
 * before a reply comes back, and onDestroy cancels any request still running.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AdvertisingBean;
import com.pelnenex.tag_tree.domain.FetchBoardUsecase;
import com.pelnenex.tag_tree.mvp.contract.FriendsContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads AdvertisingBean data through FetchBoardUsecase.
 */
public class FriendsPresenter implements FriendsContract.Presenter {
    //注出View
    private FriendsContract.View mView;
    //意图
    private FetchBoardUsecase fetchBoardUsecase;
    //RxJava辅助类   用于取消订阅
    private CompositeSubscription compositeSubscription;
    public FriendsPresenter(FetchBoardUsecase fetchBoardUsecase) {
        this.fetchBoardUsecase =fetchBoardUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        // The use case reads these parameters during execute, so set them first.
        fetchBoardUsecase.setParams(taskType,data);
        // execute hands back a Subscription handle rather than the data; the AdvertisingBean is
        // delivered through onNext.
        Subscription subscription = fetchBoardUsecase.execute(new HttpOnNextListener<AdvertisingBean>() {
            @Override
            public void onNext(AdvertisingBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    //加载成功处理
                    mView.loadSucc(bean);
                }else {
                    //加载失败处理
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }
            // Failures without a parsed reply report the throwable's message, which can be null
            // for some exceptions.
            @Override
            public void onError(Throwable throwable) {
                //加载失败处理
                mView.loadFail(throwable.getMessage());
            }
        });
        compositeSubscription.add(subscription);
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
    public void attachView(FriendsContract.View view) {
        this.mView = view;
    }
    @Override
    public void onDestroy() {
        // Cancels the load if it is still pending, so loadSucc or loadFail is no longer called
        // after onDestroy.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
