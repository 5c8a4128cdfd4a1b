/*
 * Handles a registration step that can both register and log in. register and login each set
 * parameters on their own use case, execute it, and route the LoginBean reply to the matching Succ
 * or Fail method of the attached View. Thrown errors go to the same Fail method as a non-"10000"
 * reply and carry the Throwable's message. Both subscriptions share one CompositeSubscription that
 * onDestroy cancels.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.domain.FetchUserRegisterUsecase;
import com.pelnenex.tag_tree.mvp.contract.RegisterFourContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 注册第四步：注册与登录，两者都返回 LoginBean。
 */
public class RegisterFourPresenter implements RegisterFourContract.Presenter {

    private FetchUserRegisterUsecase fetchUserRegisterUsecase;
    private FetchUserLoginUsecase fetchUserLoginUsecase;

    private CompositeSubscription compositeSubscription;//处理请求

    public RegisterFourPresenter(FetchUserRegisterUsecase fetchUserRegisterUsecase, FetchUserLoginUsecase fetchUserLoginUsecase) {
        this.fetchUserRegisterUsecase = fetchUserRegisterUsecase;
        this.fetchUserLoginUsecase = fetchUserLoginUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    /**
     * Must be set through attachView before register or login returns, since every callback calls
     * it.
     */
    private RegisterFourContract.View mView;

    @Override
    public void attachView(RegisterFourContract.View view) {
        this.mView = view;
    }

    @Override
    public void login(String taskType, String data) {
        // Login parameters live only on the login use case, so a register call made in the
        // meantime leaves them intact.
        fetchUserLoginUsecase.setParams(taskType, data);
        Subscription subscription = fetchUserLoginUsecase.execute(new HttpOnNextListener<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                // 只有 "10000" 表示成功，其余情况把服务端的 respMsg 交给 loginFail
                if (loginBean.getStatus().getRespCode().equals("10000")) {
                    mView.loginSucc(loginBean);
                } else {
                    mView.loginFail(loginBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loginFail(e.getMessage());
            }
        });
        // Tracked together with the register request so onDestroy cancels whichever one is still
        // pending.
        compositeSubscription.add(subscription);
    }

    @Override
    public void register(String taskType, String data) {
        // Register and login use separate use cases but the same LoginBean type, so the View
        // handles both results with the same data shape.
        fetchUserRegisterUsecase.setParams(taskType, data);
        Subscription subscription = fetchUserRegisterUsecase.execute(new HttpOnNextListener<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                // 只有 "10000" 表示成功，其余情况把服务端的 respMsg 交给 registerFail
                if (loginBean.getStatus().getRespCode().equals("10000")) {
                    mView.registerSucc(loginBean);
                } else {
                    mView.registerFail(loginBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.registerFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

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
        // A no-op when the composite is already unsubscribed; after that, requests added to it are
        // cancelled as soon as they are added.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
