/*
 * Submits an answer update through its usecase and translates the reply into updateSucc or
 * updateFail on the view. The view must be attached before the reply arrives because onNext calls
 * mView directly. Every subscription is collected in one composite that onDestroy unsubscribes,
 * and the rest of the lifecycle methods are empty.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AnswerUpdateBean;
import com.pelnenex.tag_tree.domain.FetchAnswerUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.AnswerResultContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Submits an answer update and reports success or failure to the view.
 */
public class AnswerResultPresenter implements AnswerResultContract.Presenter {

    private AnswerResultContract.View mView;
    private FetchAnswerUpdateUsecase fetchAnswerUpdateUsecase;
    /**
     * Shared by all update calls; a pending submission is cancelled only through this composite in
     * onDestroy.
     */
    private CompositeSubscription compositeSubscription;

    public AnswerResultPresenter(FetchAnswerUpdateUsecase fetchAnswerUpdateUsecase){
        this.fetchAnswerUpdateUsecase = fetchAnswerUpdateUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void update(String taskType, String data) {
        // taskType and data must be set on the usecase before execute runs.
        fetchAnswerUpdateUsecase.setParams(taskType, data);
        Subscription subscription = fetchAnswerUpdateUsecase.execute(new HttpOnNextListener<AnswerUpdateBean>() {
            @Override
            public void onNext(AnswerUpdateBean answerUpdateBean) {
                // The string "10000" in respCode means success and hands the bean to updateSucc; a
                // code like "10001" hands respMsg to updateFail.
                if (answerUpdateBean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(answerUpdateBean);
                }else {
                    mView.updateFail(answerUpdateBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Added here so that onDestroy, which unsubscribes the composite, also stops this request
        // if it has not finished.
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(AnswerResultContract.View view) {
        this.mView = view;
    }

    @Override
    public void onCreate() {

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
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void OnResume() {

    }
}
