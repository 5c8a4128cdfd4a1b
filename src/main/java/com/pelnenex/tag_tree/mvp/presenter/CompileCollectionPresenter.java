/*
 * Backs editing of a collection: load fetches its details, update sends changes, and delCollect
 * removes it, each through its own usecase. Every method sets that usecase's parameters, executes
 * it and adds the Subscription to one shared composite, so onDestroy cancels whatever is still
 * pending from all three. Results reach the view through paired succ and fail methods, chosen by
 * whether the status code equals "10000". Calls are independent: an update and a delete started
 * together both run, and the view sees their replies in the order they arrive.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CollectDetailBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompileCollectionContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CompileCollectionPresenter implements CompileCollectionContract.Presenter{
    private FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase;
    private FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase;
    private CompositeSubscription compositeSubscription;
    private CompileCollectionContract.View mView;
    private FetchDelCollectUsecase fetchDelCollectUsecase;
    public CompileCollectionPresenter(FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase, FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase, FetchDelCollectUsecase fetchDelCollectUsecase){
        this.fetchCompileCollectionLoadUsecase=fetchCompileCollectionLoadUsecase;
        this.fetchCompileCollectionUpdateUsecase=fetchCompileCollectionUpdateUsecase;
        this.fetchDelCollectUsecase=fetchDelCollectUsecase;
        // A single composite holds all three kinds of request. After onDestroy unsubscribes it,
        // RxJava unsubscribes anything added later straight away, so calls made after destruction
        // never report back.
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        fetchCompileCollectionLoadUsecase.setParams(taskType,data);
        Subscription subscription = fetchCompileCollectionLoadUsecase.execute(new HttpOnNextListener<CollectDetailBean>() {
            @Override
            public void onNext(CollectDetailBean result) {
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
    }

    @Override
    public void delCollect(String taskType, String data) {
        // Delete and update both answer with a WrapBean, but they go through different usecases
        // and view callbacks, so their results never mix.
        fetchDelCollectUsecase.setParams(taskType,data);
        Subscription subscription = fetchDelCollectUsecase.execute(new HttpOnNextListener<WrapBean>() {
            @Override
            public void onNext(WrapBean result) {
                if(result.getStatus().getRespCode().equals("10000")){
                    mView.delSucc(result);
                }else {
                    mView.delFail(result.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void update(String taskType, String data) {
        fetchCompileCollectionUpdateUsecase.setParams(taskType,data);
        Subscription subscription = fetchCompileCollectionUpdateUsecase.execute(new HttpOnNextListener<WrapBean>() {
            @Override
            public void onNext(WrapBean result) {
                // Same success rule as load: only "10000" calls updateSucc, and any other code
                // gives its respMsg to updateFail.
                if(result.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(result);
                }else {
                    mView.updateFail(result.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(CompileCollectionContract.View v) {
        // Set this before calling any of the three request methods, since their callbacks use
        // mView without a check.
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
        // The guard makes repeated onDestroy calls do nothing.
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
