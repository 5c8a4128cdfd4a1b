/*
 * Loads a MoreSearchDetailBean for the second detail view contract and hands the result to it.
 * load sets taskType and data on a FetchMoreSearhDetailUsecase, executes it, and keeps the
 * subscription in a CompositeSubscription built in the constructor. onNext chooses loadSucc or
 * loadFail by the response's status code, and onError forwards the exception message to loadFail.
 * mView is read inside both callbacks, so attachView has to run first, and onDestroy cancels
 * whatever is still pending.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.MoreTagDetail_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MoreTagDetail_v2Presenter implements MoreTagDetail_v2Contract.Presenter {

    /**
     * Shared by all load calls; each call replaces its parameters just before it executes.
     */
    private FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase;
    private CompositeSubscription compositeSubscription;
    private MoreTagDetail_v2Contract.View mView;

    public MoreTagDetail_v2Presenter(FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase) {
        this.fetchMoreSearhDetailUsecase = fetchMoreSearhDetailUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        fetchMoreSearhDetailUsecase.setParams(taskType,data);
        Subscription subscription =fetchMoreSearhDetailUsecase.execute(new HttpOnNextListener<MoreSearchDetailBean>() {
            @Override
            public void onNext(MoreSearchDetailBean moreSearchDetailBean) {
                // Only a code equal to "10000" reaches loadSucc; any other code, such as "99999",
                // passes respMsg to loadFail.
                if(moreSearchDetailBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(moreSearchDetailBean);
                }else {
                    mView.loadFail(moreSearchDetailBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });
        // Kept here only so onDestroy can cancel the request if it is still running.
        compositeSubscription.add(subscription);


    }

    @Override
    public void attachView(MoreTagDetail_v2Contract.View view) {
        this.mView=view;
    }

    @Override
    public void onCreate() {

    }

    /**
     * No work is done here; of all the lifecycle methods, only onDestroy acts.
     */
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
        if(compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
