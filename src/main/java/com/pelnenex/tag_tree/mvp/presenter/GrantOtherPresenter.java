/*
 * Sends an order request through an injected use case and reports the result to an attached view.
 * order sets the use case's parameters, runs it, and keeps the returned subscription in a shared
 * CompositeSubscription. The listener then calls orderSucc with the bean when the status code is
 * "10000", and orderFail with the response message otherwise. onDestroy unsubscribes that
 * composite, ending any order still in flight.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.MemberOrderBean;
import com.pelnenex.tag_tree.domain.FetchOrderUsecase;
import com.pelnenex.tag_tree.mvp.contract.GrantOtherContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GrantOtherPresenter implements GrantOtherContract.Presenter {

    private GrantOtherContract.View mView;
    private FetchOrderUsecase fetchOrderUsecase;
    @SuppressWarnings("all")
    private CompositeSubscription compositeSubscription;

    public GrantOtherPresenter(FetchOrderUsecase fetchOrderUsecase) {
        this.fetchOrderUsecase = fetchOrderUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void order(String taskType, String data) {
        // The parameters are set on the use case right before execute.
        fetchOrderUsecase.setParams(taskType, data);
        Subscription subscription = fetchOrderUsecase.execute(new HttpOnNextListener<MemberOrderBean>() {
            @Override
            public void onNext(MemberOrderBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.orderSucc(bean);
                } else {
                    mView.orderFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        // Every order call adds to the same composite, so repeated calls keep all their requests
        // tracked until onDestroy.
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(GrantOtherContract.View view) {
        // Must be called before order's response arrives, since onNext uses mView without checking
        // it.
        this.mView = view;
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
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }
}
