/*
 * Fetches a GetLikeBean through FetchGetLikeUsecase and hands it to GetCapContract.View. load sets
 * the parameters, executes the use case and keeps the Subscription in a CompositeSubscription that
 * onDestroy unsubscribes. A reply with status code 10000 goes to loadSucc. Another code sends the
 * server message to loadFail, and an error sends the throwable's message there. attachView has to
 * be called before the reply to load arrives.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.GetLikeBean;
import com.pelnenex.tag_tree.domain.FetchGetLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetCapContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GetCapPresenter implements GetCapContract.Presenter {
    //注出View
    private GetCapContract.View mView;
    //意图
    private FetchGetLikeUsecase fetchGetLikeUsecase;
    //RxJava辅助类   用于取消订阅
    private CompositeSubscription compositeSubscription;
    /**
     * The use case comes from the caller; only the subscription group is built here.
     */
    public GetCapPresenter(FetchGetLikeUsecase fetchGetLikeUsecase) {
        this.fetchGetLikeUsecase =fetchGetLikeUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        // Parameters must be on the use case before execute.
        fetchGetLikeUsecase.setParams(taskType,data);
        Subscription subscription = fetchGetLikeUsecase.execute(new HttpOnNextListener<GetLikeBean>() {
            @Override
            public void onNext(GetLikeBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable throwable) {
                mView.loadFail(throwable.getMessage());
            }
        });
        // Held until onDestroy, so repeated load calls can all be cancelled together.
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
    public void attachView(GetCapContract.View view) {
        this.mView = view;
    }
    @Override
    public void onDestroy() {
        // Cancels outstanding loads. Afterwards the group stays closed and cancels any
        // Subscription added to it.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

}
