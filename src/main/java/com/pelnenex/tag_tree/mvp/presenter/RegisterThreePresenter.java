/*
 * Runs one request for a registration step and forwards the result to the attached view. interest
 * sets taskType and data on the use case, executes it, and stores the Subscription in a
 * CompositeSubscription that onDestroy cancels. Replies with respCode "10000" reach interestSucc,
 * while other replies and errors reach interestFail with a message.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.InterestBean;
import com.pelnenex.tag_tree.domain.FetchRegisterInterestUsecase;
import com.pelnenex.tag_tree.mvp.contract.RegisterThreeContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the third registration step. It runs the interest request and reports the outcome
 * to the view.
 */
public class RegisterThreePresenter implements RegisterThreeContract.Presenter {

    private CompositeSubscription compositeSubscription;

    /**
     * Null until attachView, and every callback in interest dereferences it.
     */
    private RegisterThreeContract.View mView;

    private FetchRegisterInterestUsecase fetchRegisterInterestUsecase;

    public RegisterThreePresenter(FetchRegisterInterestUsecase fetchRegisterInterestUsecase) {
        this.fetchRegisterInterestUsecase = fetchRegisterInterestUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void interest(String taskType, String data) {
        // execute has no parameters, so this call must come first. A later interest call
        // overwrites these values on the same use case instance.
        fetchRegisterInterestUsecase.setParams(taskType, data);
        Subscription subscription = fetchRegisterInterestUsecase.execute(new HttpOnNextListener<InterestBean>() {
            @Override
            public void onNext(InterestBean r) {
                if (r.getStatus().getRespCode().equals("10000")) {
                    mView.interestSucc(r);
                } else {
                    mView.interestFail(r.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error gives interestFail the exception message instead of a server respMsg,
                // and that message can be null.
                mView.interestFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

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
    public void attachView(RegisterThreeContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing cancels pending requests, so no callback reaches a view that is being torn
        // down.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
