/*
 * Loads a HomeMessageBean through a FetchHomeMessageUsecase and passes the result to a view
 * through msgLoadSucc or msgLoadFail. msgLoad sets the use case parameters, executes it with a
 * listener, and keeps the subscription in a composite that onDestroy unsubscribes. In onNext,
 * success is decided by the response's status code alone. attachView must be called before a
 * response arrives, because onNext reads mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HomeMessageBean;
import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.mvp.contract.MsgFragment_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MsgFragment_v2Presenter implements MsgFragment_v2Contract.Presenter {

    /**
     * Reused for every msgLoad call, with its parameters replaced each time.
     */
    private FetchHomeMessageUsecase fetchHomeMessageUsecase;
    private CompositeSubscription compositeSubscription;
    private MsgFragment_v2Contract.View mView;

    public MsgFragment_v2Presenter(FetchHomeMessageUsecase fetchHomeMessageUsecase) {
        this.fetchHomeMessageUsecase = fetchHomeMessageUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void msgLoad(String taskType, String data) {
        // The parameters are set on the use case right before execute, so this request carries
        // them.
        fetchHomeMessageUsecase.setParams(taskType ,data);
        Subscription subscription= fetchHomeMessageUsecase.execute(new HttpOnNextListener<HomeMessageBean>() {
            @Override
            public void onNext(HomeMessageBean homeMessageBean) {
                // A code of "10000" sends the whole bean to msgLoadSucc; any other code, such as
                // "10001", sends only respMsg to msgLoadFail.
                if(homeMessageBean.getStatus().getRespCode().equals("10000")){
                    mView.msgLoadSucc(homeMessageBean);
                }else {
                    mView.msgLoadFail(homeMessageBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Gathering the subscription lets onDestroy stop every msgLoad that is still running with
        // one call.
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(MsgFragment_v2Contract.View view) {
        this.mView=view;
    }

    @Override
    public void onCreate() {

    }

    /**
     * This hook and the others except onDestroy are empty, so pausing or stopping the screen does
     * not stop a request.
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
        // The isUnsubscribed check avoids a repeat unsubscribe if onDestroy is called twice.
        if(compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
