/*
 * Sends two requests for one registration step and reports each outcome to an attached view. send
 * and checkCode each load taskType and data into their own use case, execute it with a listener,
 * and keep the returned Subscription in one CompositeSubscription. A reply whose status respCode
 * equals "10000" goes to the success callback with the whole bean. Any other reply goes to the
 * failure callback with its respMsg, and an error goes there with the exception message.
 * attachView has to run before replies arrive, and onDestroy cancels every request still pending.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.RegisterCheckBean;
import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.mvp.contract.RegisterOneContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RegisterOnePresenter implements RegisterOneContract.Presenter {

    /**
     * Set only by attachView, and the listeners call it without a null check, so a reply that
     * arrives before attachView would throw.
     */
    private RegisterOneContract.View mView;

    /**
     * Created once in the constructor and shared by both requests. After onDestroy unsubscribes
     * it, RxJava unsubscribes at once any subscription later added to it.
     */
    private CompositeSubscription compositeSubscription;

    private FetchRegisterOneUsecase fetchRegisterOneUsecase;

    private FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase;

    public RegisterOnePresenter(FetchRegisterOneUsecase fetchRegisterOneUsecase, FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase) {
        this.fetchRegisterOneUsecase = fetchRegisterOneUsecase;
        this.fetchRegisterCheckCodeUsecase = fetchRegisterCheckCodeUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void send(String taskType, String data) {
        // execute takes no arguments, so taskType and data have to be set on the use case before
        // it runs.
        fetchRegisterOneUsecase.setParams(taskType, data);
        Subscription subscription = fetchRegisterOneUsecase.execute(new HttpOnNextListener<AuthCodeBean>() {
            @Override
            public void onNext(AuthCodeBean authCodeBean) {
                // equals is called on the server's respCode, so the reply's status and respCode
                // must be non-null. For example, respCode "10001" takes the else branch and passes
                // respMsg to sendFail.
                if (authCodeBean.getStatus().getRespCode().equals("10000")) {
                    mView.sendSucc(authCodeBean);
                } else {
                    mView.sendFail(authCodeBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors raised by the request reach the same sendFail as server rejections, so
                // the view gets only a message string, and that string can be null.
                mView.sendFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void checkCode(String taskType, String data) {
        // Same flow as send, but with the check use case and the checkSucc and checkFail
        // callbacks.
        fetchRegisterCheckCodeUsecase.setParams(taskType, data);
        Subscription subscription = fetchRegisterCheckCodeUsecase.execute(new HttpOnNextListener<RegisterCheckBean>() {
            @Override
            public void onNext(RegisterCheckBean r) {
                if (r.getStatus().getRespCode().equals("10000")) {
                    mView.checkSucc(r);
                } else {
                    mView.checkFail(r.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.checkFail(e.getMessage());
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
    public void attachView(RegisterOneContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        // The guard makes a second onDestroy call do nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
