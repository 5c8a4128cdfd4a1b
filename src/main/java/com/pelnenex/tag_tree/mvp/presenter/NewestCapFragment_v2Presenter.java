/*
 * Pairs the NewestCapFragment_v2Contract view with FetchNewestCapUsecase, the same use case type
 * the non-v2 presenter uses, and forwards its result the same way. load configures the use case
 * and executes it. The listener then chooses loadSucc for status "10000" and loadFail for any
 * other status or a request error. attachView supplies the view, and onDestroy unsubscribes the
 * one CompositeSubscription that holds every started request.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestCapFragment_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewestCapFragment_v2Presenter implements NewestCapFragment_v2Contract.Presenter{
    private NewestCapFragment_v2Contract.View mView;
    private FetchNewestCapUsecase fetchNewestCapUsecase;
    private CompositeSubscription compositeSubscription;
    public NewestCapFragment_v2Presenter(
            FetchNewestCapUsecase fetchNewestCapUsecase){
        this.fetchNewestCapUsecase=fetchNewestCapUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // Parameters go on the use case first, then execute starts the request.
        fetchNewestCapUsecase.setParams(taskType,data);
        Subscription sub= fetchNewestCapUsecase.execute(new HttpOnNextListener<NewestCapBean>() {
            @Override
            public void onNext(NewestCapBean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else{
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request errors reach the view through the same loadFail as status failures, so
                // the view cannot tell the two apart by which method is called.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(sub);
    }

    @Override
    public void attachView(NewestCapFragment_v2Contract.View view) {
        mView=view;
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
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // After this unsubscribe, RxJava cancels any Subscription later added to the composite
        // right away. A load made after destruction is therefore cancelled immediately.
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
