/*
 * Runs a sign-out request through FetchSignOutUsecase and turns its outcome into SettingContract
 * view calls. A status code of "10000" calls outSucc with the bean. The codes "10020" and "10109"
 * each map to their own fixed message for outFail. Every other code, as well as an error from the
 * use case, sends outFail the same generic message. The request's Subscription goes into a
 * CompositeSubscription that onDestroy unsubscribes.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.domain.FetchSignOutUsecase;
import com.pelnenex.tag_tree.mvp.contract.SettingContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SettingPresenter implements SettingContract.Presenter {
    private SettingContract.View mView;
    private FetchSignOutUsecase fetchSignOutUsecase;

    /**
     * Holds each sign-out Subscription so that onDestroy can cancel a request still in flight.
     */
    private CompositeSubscription compositeSubscription;

    public SettingPresenter(FetchSignOutUsecase fetchSignOutUsecase){
        this.fetchSignOutUsecase=fetchSignOutUsecase;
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
        // Repeated onDestroy calls are no-ops because of the isUnsubscribed check.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void out(String taskType, String data) {
        // taskType and data are set on the use case immediately before execute.
        fetchSignOutUsecase.setParams(taskType,data);
        Subscription subscription2 = fetchSignOutUsecase.execute(new HttpOnNextListener<Bean>() {
                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other callbacks in this file, a thrown error still reaches
                        // the view, with the same message used for unknown codes.
                        mView.outFail("退出失败");
                    }

                    @Override
                    public void onNext(Bean bean) {
                        // The codes are checked in order; the server's response message is never
                        // shown, only these fixed strings.
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.outSucc(bean);
                        } else if(bean.getStatus().getRespCode().equals("10020")){
                            mView.outFail("用户未登录");
                        } else if(bean.getStatus().getRespCode().equals("10109")){
                            mView.outFail("用户不存在");
                        } else {
                            mView.outFail("退出失败");
                        }
                    }
                });
        // Registering the request here lets onDestroy cancel it.
        compositeSubscription.add(subscription2);
    }

    @Override
    public void attachView(SettingContract.View view) {
        mView=view;
    }

}
