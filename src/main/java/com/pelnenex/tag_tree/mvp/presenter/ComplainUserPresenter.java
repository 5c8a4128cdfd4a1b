/*
 * Sends one update request through FetchComplainUsecase and reports the outcome to the attached
 * view. update stores taskType and data on the use case, executes it and keeps the returned
 * Subscription in a CompositeSubscription. The listener sends a response code equal to "10000" to
 * updateSucc with the whole bean. Any other code goes to updateFail with the response message, and
 * so does a thrown error, with its exception message. attachView must run before a response
 * arrives, because the listener reads mView. onDestroy cancels every request still held.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.mvp.contract.ComplainUserContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ComplainUserPresenter implements ComplainUserContract.Presenter {
    private ComplainUserContract.View mView;
    private FetchComplainUsecase fetchComplainUsecase;
    private CompositeSubscription compositeSubscription;

    public ComplainUserPresenter(FetchComplainUsecase fetchComplainUsecase) {
        this.fetchComplainUsecase = fetchComplainUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void update(String taskType,String data) {
        fetchComplainUsecase.setParams(taskType,data);
        Subscription subscription = fetchComplainUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(bean);
                }else{
                    mView.updateFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                mView.updateFail(e.getMessage());
            }
        });
        // The subscription is kept so onDestroy can cancel it. Once the composite is unsubscribed,
        // RxJava unsubscribes any subscription added afterwards at once, so an update started
        // after onDestroy never reaches the view.
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(ComplainUserContract.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCreate() {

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
}
