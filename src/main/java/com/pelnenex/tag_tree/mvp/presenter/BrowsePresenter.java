/*
 * load configures the usecase, runs it, and keeps its Subscription both in the shared composite
 * and in lastLoad, so the next load and onDestroy can reach it. The view must be attached before a
 * reply arrives, since onNext calls mView without a check.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BrowseBean;
import com.pelnenex.tag_tree.domain.FetchBrowseUsecase;
import com.pelnenex.tag_tree.mvp.contract.BrowseContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for browsing. Each load call issues one request and sends the result to the attached
 * view; a new load cancels the one before it, whose tab or page the screen has left.
 */
public class BrowsePresenter implements BrowseContract.Presenter{
    private FetchBrowseUsecase fetchBrowseUsecase;
    private CompositeSubscription compositeSubscription;
    private BrowseContract.View mView;
    private Subscription lastLoad;
    public BrowsePresenter(FetchBrowseUsecase fetchBrowseUsecase){
        this.fetchBrowseUsecase=fetchBrowseUsecase;
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        fetchBrowseUsecase.setParams(taskType,data);
        // Removing the previous subscription from the composite also unsubscribes it. For
        // load("a") then load("b") before a answers, only b's reply reaches the view. On the first
        // call lastLoad is still null, so there is nothing earlier to cancel.
        compositeSubscription.remove(lastLoad);
        Subscription subscription = fetchBrowseUsecase.execute(new HttpOnNextListener<BrowseBean>() {
            @Override
            public void onNext(BrowseBean result) {
                if(result.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(result);
                }else {
                    mView.loadFail(result.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
        // It is stored only after being added, so the next call's remove finds it in the
        // composite.
        lastLoad = subscription;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(BrowseContract.View v) {
        mView=v;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}
