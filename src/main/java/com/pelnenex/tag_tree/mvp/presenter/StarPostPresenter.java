/*
 * load sets taskType and data on its usecase, runs it, and adds the Subscription to a composite
 * that onDestroy cancels. A status respCode equal to the string "10000" counts as success and
 * hands the bean to loadSucc; any other code hands respMsg to loadFail, and an error thrown by the
 * call hands its message to loadFail as well.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.StartPostBean;
import com.pelnenex.tag_tree.domain.FetchStarPostUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyStarPostContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter that loads starred posts. The reply arrives as a StartPostBean and is
 * forwarded to the view.
 */
public class StarPostPresenter implements MyStarPostContract.Presenter {

    private FetchStarPostUsecase fetchStarPostUsecase;
    /**
     * Holds every request started by load, so repeated loads are all cancelled together in
     * onDestroy.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Set by attachView, which must run before any reply arrives.
     */
    private MyStarPostContract.View mView;

    public StarPostPresenter(FetchStarPostUsecase fetchStarPostUsecase){
        this.fetchStarPostUsecase=fetchStarPostUsecase;
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // After this, the unsubscribed composite cancels any subscription added to it.
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void load(String taskType, String data) {
        fetchStarPostUsecase.setParams(taskType,data);
        Subscription subscription=fetchStarPostUsecase.execute(new HttpOnNextListener<StartPostBean>() {
            @Override
            public void onNext(StartPostBean startPostBean) {
                if(startPostBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(startPostBean);
                }else {
                    mView.loadFail(startPostBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage can be null, so the view may receive null here.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(MyStarPostContract.View view) {
        this.mView=view;
    }
}
