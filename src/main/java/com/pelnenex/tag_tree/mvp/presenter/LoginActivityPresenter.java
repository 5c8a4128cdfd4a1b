/*
 * Sends a single kind of request, login, through one use case and reports either the LoginBean or
 * a message to the view. The Subscription is kept in a CompositeSubscription so that onDestroy can
 * cancel a login that is still in progress.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.mvp.contract.LoginActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the login screen. It sends the login request and reports the result to the view.
 */
public class LoginActivityPresenter implements LoginActivityContract.Presenter {
    private LoginActivityContract.View mView;
    private FetchUserLoginUsecase fetchUserLoginUsecase;
    private CompositeSubscription compositeSubscription;

    public LoginActivityPresenter(FetchUserLoginUsecase fetchUserLoginUsecase) {
        this.fetchUserLoginUsecase = fetchUserLoginUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void login(String taskType, String data) {
        fetchUserLoginUsecase.setParams(taskType, data);
        Subscription subscription = fetchUserLoginUsecase.execute(new HttpOnNextListener<LoginBean>() {
            @Override
            public void onNext(LoginBean bean) {
                // Both a status code other than 10000 and a thrown error end in loginFail, so the
                // view has one failure path carrying a String.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loginSucc(bean);
                } else {
                    mView.loginFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage can return null, so loginFail may receive null here.
                mView.loginFail(e.getMessage());
            }
        });
        // If onDestroy has already run, RxJava 1 unsubscribes this call as it is added, and
        // neither callback runs.
        compositeSubscription.add(subscription);
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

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

    /**
     * Must be called before the reply arrives, since both callbacks read mView.
     */
    @Override
    public void attachView(LoginActivityContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onDestroy() {
        // Cancels a pending login so no callback reaches a destroyed view; a second call does
        // nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
