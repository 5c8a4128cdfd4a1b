/*
 * Connects a MyInterestContract view to FetchHomeInterestUsecase. load sets the use case
 * parameters, starts the request, and routes each HomeInterestBean to loadSucc or loadFail by its
 * status code. attachView must supply the view before a response arrives, because the callback
 * reads mView without a null check. Each request's Subscription is kept in one
 * CompositeSubscription, which onDestroy unsubscribes.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HomeInterestBean;
import com.pelnenex.tag_tree.domain.FetchHomeInterestUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyInterestContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MyInterestPresenter implements MyInterestContract.Presenter{
    private MyInterestContract.View mView;
    private FetchHomeInterestUsecase fetchHomeInterestUsecase;
    private CompositeSubscription compositeSubscription;
    public MyInterestPresenter(
            FetchHomeInterestUsecase fetchHomeInterestUsecase){
        this.fetchHomeInterestUsecase=fetchHomeInterestUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType,String data) {
        fetchHomeInterestUsecase.setParams(taskType,data);
        Subscription sub= fetchHomeInterestUsecase.execute(new HttpOnNextListener<HomeInterestBean>() {
            @Override
            public void onNext(HomeInterestBean bean) {
                // Only a respCode equal to the string "10000" reaches loadSucc. Any other code,
                // for example "20001", passes the response's respMsg to loadFail instead.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else{
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        // Adding the request to the composite lets onDestroy cancel it. After onDestroy has run,
        // RxJava unsubscribes anything added to the composite at once.
        compositeSubscription.add(sub);
    }


    @Override
    public void attachView(MyInterestContract.View view) {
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
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
