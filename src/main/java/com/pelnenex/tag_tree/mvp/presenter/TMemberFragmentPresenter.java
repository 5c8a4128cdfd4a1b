/*
 * Presenter for a membership screen that starts two kinds of payment request, alipay and wtPay,
 * each through its own use case, and reports the outcome to the view. The two request types judge
 * a response differently: the alipay result is checked by its status response code, while the
 * wtPay result is checked by requiring eight fields to be non-empty. All subscriptions share one
 * CompositeSubscription that onDestroy cancels. The view must be attached before a response
 * arrives.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import android.text.TextUtils;

import com.pelnenex.tag_tree.api.bean.AlipayBean;
import com.pelnenex.tag_tree.api.bean.WeChatBean;
import com.pelnenex.tag_tree.domain.FetchAlipayUsecase;
import com.pelnenex.tag_tree.domain.FetchWeChatPayUsecase;
import com.pelnenex.tag_tree.mvp.contract.TMemberFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TMemberFragmentPresenter implements TMemberFragmentContract.Presenter {
    private TMemberFragmentContract.View mView;
    private FetchAlipayUsecase fetchAlipayUsecase;
    private FetchWeChatPayUsecase fetchWeChatPayUsecase;
    /**
     * Shared by both request types, so onDestroy cancels any pending alipay and wtPay calls
     * together.
     */
    private CompositeSubscription compositeSubscription;

    public TMemberFragmentPresenter(FetchAlipayUsecase fetchAlipayUsecase, FetchWeChatPayUsecase fetchWeChatPayUsecase) {
        this.fetchAlipayUsecase = fetchAlipayUsecase;
        this.fetchWeChatPayUsecase = fetchWeChatPayUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void alipay(String taskType, String data) {
        // Parameters are set on the shared use case before execute starts the request.
        fetchAlipayUsecase.setParams(taskType, data);
        Subscription subscription = fetchAlipayUsecase.execute(new HttpOnNextListener<AlipayBean>() {
            @Override
            public void onNext(AlipayBean alipayBean) {

                // Success needs a respCode equal to the string "10000"; any other value sends
                // respMsg to alipayFail. getStatus() is assumed non-null.
                if (alipayBean.getStatus()
                        .getRespCode()
                        .equals("10000")) {
                    mView.alipaySucc(alipayBean);
                } else {
                    mView.alipayFail(alipayBean.getStatus()
                            .getRespMsg());
                }
            }

            // Errors are not forwarded, so the view receives no callback when the request fails.
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void wtPay(String taskType, String data) {
        fetchWeChatPayUsecase.setParams(taskType, data);
        Subscription subscription = fetchWeChatPayUsecase.execute(new HttpOnNextListener<WeChatBean>() {
            @Override
            public void onNext(WeChatBean weChatBean) {
                // TextUtils.isEmpty is true for null or a zero-length string, so all eight fields
                // must be present and non-empty. For example, a response with every field set but
                // an empty prepayid goes to wtPayFail. No status code is checked here.
                if (!TextUtils.isEmpty(weChatBean.getAppid()) && !TextUtils.isEmpty(weChatBean.getNoncestr()) && !TextUtils.isEmpty(weChatBean.getPackageX()) && !TextUtils.isEmpty(weChatBean.getPartnerid()) && !TextUtils.isEmpty(weChatBean.getSign()) && !TextUtils.isEmpty(weChatBean.getTimestamp()) && !TextUtils.isEmpty(weChatBean.getTradeNo()) && !TextUtils.isEmpty(weChatBean.getPrepayid())) {
                    mView.wtPaySucc(weChatBean);
                }else{
                    // This branch passes a fixed message rather than one taken from the response.
                    mView.wtPayFail("创建订单失败");
                }
            }

            // As in alipay, a failed request produces no view callback.
            @Override
            public void onError(Throwable e) {

            }
        });
        // Added after the request starts; once the composite is unsubscribed, RxJava 1 cancels
        // anything added to it immediately.
        compositeSubscription.add(subscription);
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void attachView(TMemberFragmentContract.View view) {
        this.mView =view;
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
        // The guard makes a second call harmless.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }


}
