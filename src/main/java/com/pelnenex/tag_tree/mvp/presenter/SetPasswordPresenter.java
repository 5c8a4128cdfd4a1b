/*
 * Sends a password edit through FetchSetPwdUsecase and reports the result to a SetPasswordContract
 * view. edit stores taskType and data on the use case, executes it, and on a plain Bean with code
 * "10000" calls editSucc; for any other code it passes the bean's response message to editFail.
 * Subscriptions are collected and cancelled in onDestroy.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.domain.FetchSetPwdUsecase;
import com.pelnenex.tag_tree.mvp.contract.SetPasswordContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SetPasswordPresenter implements SetPasswordContract.Presenter {
    private SetPasswordContract.View mView;
    private FetchSetPwdUsecase fetchSetPwdUsecase;

    /**
     * Keeps the Subscription of each edit so that onDestroy can cancel it.
     */
    private CompositeSubscription compositeSubscription;

    public SetPasswordPresenter(FetchSetPwdUsecase fetchSetPwdUsecase){
        this.fetchSetPwdUsecase=fetchSetPwdUsecase;
        compositeSubscription = new CompositeSubscription();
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

    @Override
    public void onDestroy() {
        // The guard means a repeated onDestroy does nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void edit(String taskType, String data) {
        // Parameters live on the use case, so they must be set before execute runs.
        fetchSetPwdUsecase.setParams(taskType,data);
        Subscription subscription2 = fetchSetPwdUsecase.execute(new HttpOnNextListener<Bean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Bean bean) {
                        // Exactly "10000" leads to editSucc; anything else leads to editFail with
                        // the server's message.
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.editSucc(bean);
                        } else {
                            mView.editFail(bean.getStatus().getRespMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription2);
    }

    @Override
    public void attachView(SetPasswordContract.View view) {
        mView=view;
    }

}
