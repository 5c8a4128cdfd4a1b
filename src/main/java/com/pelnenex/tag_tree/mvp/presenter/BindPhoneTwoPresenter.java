/*
 * Runs two server requests for a phone-binding screen and reports each outcome to an attached
 * view: send executes the register use case and yields an AuthCodeBean, and bind executes the
 * bind-phone use case and yields a Bean. Each call first loads its parameters into the use case,
 * then executes it with a listener that chooses the view's success or failure method by the status
 * response code. attachView must run before any reply arrives, and every request's subscription
 * joins one composite that onDestroy cancels.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.domain.FetchBindPhoneUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.mvp.contract.BindPhoneTwoContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BindPhoneTwoPresenter implements BindPhoneTwoContract.Presenter {

    /**
     * Collects the subscription of every request started here so onDestroy can cancel all pending
     * ones together; in RxJava 1 a subscription added after that is unsubscribed at once.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Set only by attachView; the listeners read it when a reply arrives, so it must be non-null
     * by then.
     */
    private BindPhoneTwoContract.View mView;

    private FetchBindPhoneUsecase fetchBindPhoneUsecase;

    private FetchRegisterOneUsecase fetchRegisterOneUsecase;

    /**
     * Both use cases are stored and reused for every call, so each send or bind replaces the
     * parameters left by the one before.
     */
    public BindPhoneTwoPresenter(FetchBindPhoneUsecase fetchBindPhoneUsecase,
                                 FetchRegisterOneUsecase fetchRegisterOneUsecase) {
        this.fetchBindPhoneUsecase = fetchBindPhoneUsecase;
        this.fetchRegisterOneUsecase = fetchRegisterOneUsecase;


        //组合订阅
        compositeSubscription = new CompositeSubscription();

    }

    /**
     * Sends the request through the register use case. Only response code "10000" calls sendSucc.
     * Any other code passes the server's message to sendFail.
     */
    @Override
    public void send(String taskType, String data) {
        // Parameters must be set before execute, because execute receives only the listener and
        // the use case carries the request data.
        fetchRegisterOneUsecase.setParams(taskType, data);
        Subscription s = fetchRegisterOneUsecase.execute(new HttpOnNextListener<AuthCodeBean>() {

            @Override
            public void onNext(AuthCodeBean result) {
                if (result.getStatus().getRespCode().equals("10000")) {
                    mView.sendSucc(result);
                } else {
                    mView.sendFail(result.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void bind(String taskType, String data) {
        fetchBindPhoneUsecase.setParams(taskType, data);
        Subscription s = fetchBindPhoneUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean result) {
                // Same rule as send: "10000" hands the whole Bean to bindSucc, and e.g. "10001"
                // hands only getRespMsg() to bindFail.
                if (result.getStatus().getRespCode().equals("10000")) {

                    mView.bindSucc(result);
                } else {

                    mView.bindFail(result.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void attachView(BindPhoneTwoContract.View view) {
        mView = view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check makes a repeated onDestroy do nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }

    }

    /**
     * Lifecycle hooks other than onDestroy hold no work; requests start only when the view calls
     * send or bind.
     */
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
    public void onStart() {

    }
}
