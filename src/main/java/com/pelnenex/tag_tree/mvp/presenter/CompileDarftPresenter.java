/*
 * Loads a draft's details and submits it through two usecases. load runs fetchDarftDetailUsecase
 * and reports through loadSucc or loadFail, while update runs fetchCreateNewArticleUsecase and
 * reports through updateSucc or updateFail. Each request's Subscription joins one composite that
 * onDestroy unsubscribes. Status code "10000" marks success, and any other code's respMsg is
 * passed to the fail callback.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompileDarftContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CompileDarftPresenter implements CompileDarftContract.Presenter{
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private CompositeSubscription compositeSubscription;
    private CompileDarftContract.View mView;
    private FetchDarftDetailUsecase fetchDarftDetailUsecase;
    private FetchWorkEditUsecase fetchWorkEditUsecase;
    public CompileDarftPresenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetailUsecase fetchDarftDetailUsecase){
        this.fetchCreateNewArticleUsecase=fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase=fetchDarftDetailUsecase;
        // The composite is created once per presenter and is not recreated after onDestroy, so
        // this presenter cannot issue live requests after it is destroyed.
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void update(String taskType, String data) {
        // update and load use different usecase objects, so they can run together; an update
        // issued before its load finishes does not cancel that load.
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        Subscription subscription = fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean result) {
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
    public void load(String taskType, String data) {
        // Repeated load calls each start a new request without stopping the previous one.
        fetchDarftDetailUsecase.setParams(taskType,data);
        Subscription subscription = fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetailBean>() {
            @Override
            public void onNext(DarftDetailBean result) {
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
    public void onCreate() {

    }

    @Override
    public void attachView(CompileDarftContract.View v) {
        // Call before update or load, since both callbacks use mView directly.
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
