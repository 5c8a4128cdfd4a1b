/*
 * The view decides the order of send and checkCode. The presenter does not wait for send to finish
 * before running checkCode, and it keeps no record of which request has already succeeded. Each
 * reply counts as success only when its status code equals 10000; every other outcome becomes a
 * plain message string. attachView must come first, since every callback writes to mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.RegisterCheckBean;
import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.mvp.contract.ForgetTwoContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs two requests: send through FetchRegisterOneUsecase, and checkCode through
 * FetchRegisterCheckCodeUsecase. Both share one CompositeSubscription.
 */
public class ForgetTwoPresenter implements ForgetTwoContract.Presenter {
    private ForgetTwoContract.View mView;
    private FetchRegisterOneUsecase fetchRegisterOneUsecase;
    private FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase;
    private CompositeSubscription compositeSubscription;
    public ForgetTwoPresenter(FetchRegisterOneUsecase fetchRegisterOneUsecase,FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase) {
        this.fetchRegisterOneUsecase =fetchRegisterOneUsecase;
        this.fetchRegisterCheckCodeUsecase =fetchRegisterCheckCodeUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void send(String taskType,String data) {
        fetchRegisterOneUsecase.setParams(taskType,data);
        Subscription subscription = fetchRegisterOneUsecase.execute(new HttpOnNextListener<AuthCodeBean>() {
            @Override
            public void onNext(AuthCodeBean authCodeBean) {
                // A reply with code 10000 reaches sendSucc with the whole AuthCodeBean. Any other
                // code passes only the server's message string to sendFail.
                if (authCodeBean.getStatus().getRespCode().equals("10000")){
                    mView.sendSucc(authCodeBean);
                }else {
                    mView.sendFail(authCodeBean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable throwable) {
                mView.sendFail(throwable.getMessage());
            }
        });
        // Kept until onDestroy. Repeated send calls each add a new Subscription, so several sends
        // can be pending at the same time.
        compositeSubscription.add(subscription);
    }

    @Override
    public void checkCode(String taskType,String data) {
        fetchRegisterCheckCodeUsecase.setParams(taskType,data);
        Subscription subscription = fetchRegisterCheckCodeUsecase.execute(new HttpOnNextListener<RegisterCheckBean>() {
            @Override
            public void onNext(RegisterCheckBean registerCheckBean) {
                // Mirrors send: code 10000 goes to checkSucc, and any other code or an error goes
                // to checkFail.
                if (registerCheckBean.getStatus().getRespCode().equals("10000")){
                    mView.checkSucc(registerCheckBean);
                }else {
                    mView.checkFail(registerCheckBean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable throwable) {
                mView.checkFail(throwable.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {
    }
    @Override
    public void onStart() {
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
    public void attachView(ForgetTwoContract.View view) {
        this.mView = view;
    }
    @Override
    public void onDestroy() {
        // Cancels pending send and checkCode requests alike. Any request started on this presenter
        // afterwards is cancelled as soon as it is added.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
