/*
 * Presenter for a shortcut login screen that runs three server calls for the view: an auth-code
 * request, a code check and a login. Each action method configures its own usecase with taskType
 * and data, executes it with a listener, and keeps the returned Subscription in one shared
 * CompositeSubscription. A reply whose status respCode is the string "10000" goes to the view's
 * matching succ method with the whole bean; any other code sends respMsg to the matching fail
 * method. attachView must run before a reply arrives, since every callback calls mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.api.bean.RegisterCheckBean;
import com.pelnenex.tag_tree.domain.FetchRegisterCheckCodeUsecase;
import com.pelnenex.tag_tree.domain.FetchRegisterOneUsecase;
import com.pelnenex.tag_tree.domain.FetchUserLoginUsecase;
import com.pelnenex.tag_tree.mvp.contract.ShortCutLoginContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ShortCutLoginPresenter implements ShortCutLoginContract.Presenter {
    private FetchRegisterOneUsecase fetchRegisterOneUsecase;
    private FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase;
    private FetchUserLoginUsecase fetchUserLoginUsecase;

    /**
     * Collects every request's Subscription so onDestroy can cancel all of them at once; it is
     * created in the constructor and never replaced.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Set only by attachView and null until then.
     */
    private ShortCutLoginContract.View mView;

    public ShortCutLoginPresenter(FetchRegisterOneUsecase fetchRegisterOneUsecase,
                                  FetchRegisterCheckCodeUsecase fetchRegisterCheckCodeUsecase,
                                  FetchUserLoginUsecase fetchUserLoginUsecase){
        this.fetchRegisterOneUsecase=fetchRegisterOneUsecase;
        this.fetchRegisterCheckCodeUsecase=fetchRegisterCheckCodeUsecase;
        this.fetchUserLoginUsecase=fetchUserLoginUsecase;
        compositeSubscription=new CompositeSubscription();
    }
    /**
     * Lifecycle hooks other than onDestroy are empty, and no request starts from them.
     */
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
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Unsubscribing the composite also unsubscribes each request added to it, so callbacks
        // stop reaching mView after the screen ends; a later add on the unsubscribed composite
        // unsubscribes the new request at once.
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void send(String taskType, String data) {
        // Params go on the usecase first so that the execute call below runs with this call's
        // taskType and data.
        fetchRegisterOneUsecase.setParams(taskType,data);
        Subscription subscription=fetchRegisterOneUsecase.execute(new HttpOnNextListener<AuthCodeBean>() {
            @Override
            public void onNext(AuthCodeBean authCodeBean) {
                // Only respCode "10000" counts as success, compared as a string; for example,
                // "10001" sends that reply's respMsg to sendFail.
                if(authCodeBean.getStatus().getRespCode().equals("10000")){
                    mView.sendSucc(authCodeBean);
                }else {
                    mView.sendFail(authCodeBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Tracked so that onDestroy can cancel it if the reply has not come yet.
        compositeSubscription.add(subscription);
    }

    @Override
    public void checkCode(String taskType, String data) {
        fetchRegisterCheckCodeUsecase.setParams(taskType,data);
        Subscription subscription=fetchRegisterCheckCodeUsecase.execute(new HttpOnNextListener<RegisterCheckBean>() {
            @Override
            public void onNext(RegisterCheckBean registerCheckBean) {
                if(registerCheckBean.getStatus().getRespCode().equals("10000")){
                    mView.checkSucc(registerCheckBean);
                }else {
                    mView.checkFail(registerCheckBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void login(String taskType, String data) {
        fetchUserLoginUsecase.setParams(taskType,data);
        Subscription subscription=fetchUserLoginUsecase.execute(new HttpOnNextListener<LoginBean>() {
            @Override
            public void onNext(LoginBean loginBean) {
                if(loginBean.getStatus().getRespCode().equals("10000")){
                    mView.loginSucc(loginBean);
                }else {
                    mView.loginFail(loginBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(ShortCutLoginContract.View view) {
        this.mView=view;
    }
}
