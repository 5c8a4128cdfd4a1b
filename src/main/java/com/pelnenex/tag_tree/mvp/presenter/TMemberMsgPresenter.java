/*
 * Presenter for a member-information screen that runs two independent requests: load fetches
 * member data and order fetches order data, each through its own use case. Each result is routed
 * to the view's success or failure method by its status response code. Both requests add their
 * subscriptions to one CompositeSubscription, and onDestroy cancels everything still pending.
 * attachView must come first because the callbacks dereference mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.MemberBean;
import com.pelnenex.tag_tree.api.bean.MemberOrderBean;
import com.pelnenex.tag_tree.domain.FetchMemberMsgUsecase;
import com.pelnenex.tag_tree.domain.FetchOrderUsecase;
import com.pelnenex.tag_tree.mvp.contract.TMemberMsgContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TMemberMsgPresenter implements TMemberMsgContract.Presenter {
    private TMemberMsgContract.View mView;
    private FetchMemberMsgUsecase fetchMemberMsgUsecase;
    private FetchOrderUsecase fetchOrderUsecase;
    /**
     * Holds the subscriptions from both load and order so that onDestroy can cancel them together.
     */
    private CompositeSubscription compositeSubscription;

    public TMemberMsgPresenter(FetchMemberMsgUsecase fetchMemberMsgUsecase, FetchOrderUsecase fetchOrderUsecase) {
        this.fetchMemberMsgUsecase = fetchMemberMsgUsecase;
        this.fetchOrderUsecase = fetchOrderUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // The use case is a field reused on every call, so each load sets its parameters again
        // before execute.
        fetchMemberMsgUsecase.setParams(taskType, data);
        Subscription subscription = fetchMemberMsgUsecase.execute(new HttpOnNextListener<MemberBean>() {
            @Override
            public void onNext(MemberBean memberBean) {

                // Only the string "10000" counts as success; any other respCode sends respMsg to
                // loadFail.
                if (memberBean.getStatus()
                        .getRespCode()
                        .equals("10000")) {
                    mView.loadSucc(memberBean);
                } else {
                    mView.loadFail(memberBean.getStatus()
                            .getRespMsg());
                }
            }

            // Empty: on a failed request the view gets neither loadSucc nor loadFail.
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void order(String taskType, String data) {
        // Same order as load: parameters first, then execute on the order use case.
        fetchOrderUsecase.setParams(taskType, data);
        Subscription subscription = fetchOrderUsecase.execute(new HttpOnNextListener<MemberOrderBean>() {
            @Override
            public void onNext(MemberOrderBean memberOrderBean) {

                // The same "10000" comparison decides between orderSucc and orderFail.
                if (memberOrderBean.getStatus()
                        .getRespCode()
                        .equals("10000")) {
                    mView.orderSucc(memberOrderBean);
                } else {
                    mView.orderFail(memberOrderBean.getStatus()
                            .getRespMsg());
                }
            }

            // As in load, failures are not reported to the view.
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void attachView(TMemberMsgContract.View view) {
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
        // Cancels both request types at once; the isUnsubscribed check skips work on a repeated
        // call.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }


}
