/*
 * Serves a view with two independent requests, one returning a BannerBean and one returning a
 * LabelBean. banner and loadTag each set taskType and data on their own use case, execute it, and
 * add the Subscription to a shared CompositeSubscription that onDestroy cancels. A reply with
 * respCode "10000" reaches the matching success callback with the bean. Other replies send
 * respMsg, and errors send the exception message, to the matching failure callback.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchLabelAllUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.mvp.contract.RiBaoFragment_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RiBaoFragment_v2Presenter implements RiBaoFragment_v2Contract.Presenter {

    /**
     * Set by attachView, and both listeners use it without a null check.
     */
    private RiBaoFragment_v2Contract.View mView;
    private CompositeSubscription compositeSubscription;
    private FetchBannerUsecase fetchBannerUsecase;
    private FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase;
    private FetchLabelAllUsecase fetchLabelAllUsecase;

    /**
     * The constructor only stores its arguments and creates the subscription container. Nothing
     * runs until banner or loadTag is called.
     */
    public RiBaoFragment_v2Presenter(FetchBannerUsecase fetchBannerUsecase, FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase, FetchLabelAllUsecase fetchLabelAllUsecase) {
        this.fetchBannerUsecase = fetchBannerUsecase;
        this.fetchRiBaoBannerUsecase = fetchRiBaoBannerUsecase;
        this.fetchLabelAllUsecase = fetchLabelAllUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void banner(String taskType, String data) {
        // Both values must be set before execute, which takes no arguments.
        fetchBannerUsecase.setParams(taskType, data);
        Subscription subscription = fetchBannerUsecase.execute(new HttpOnNextListener<BannerBean>() {
            @Override
            public void onNext(BannerBean bean) {
                // Only the respCode decides the branch. For example, respCode "10000" passes the
                // bean to bannerSucc unchanged.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.bannerSucc(bean);
                } else {
                    mView.bannerFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.bannerFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadTag(String taskType, String data) {
        // loadTag uses the label use case, which is separate from banner's, so both requests can
        // be pending at once without sharing parameters.
        fetchLabelAllUsecase.setParams(taskType, data);
        Subscription subscription = fetchLabelAllUsecase.execute(new HttpOnNextListener<LabelBean>() {
            @Override
            public void onNext(LabelBean labelbean) {
                if (labelbean.getStatus().getRespCode().equals("10000")) {
                    mView.loadTagSucc(labelbean);
                } else {
                    mView.loadTagFail(labelbean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error reuses loadTagFail with the exception message, which may be null.
                mView.loadTagFail(e.getMessage());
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
    public void attachView(RiBaoFragment_v2Contract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        // Cancels both requests if they are still pending, so no reply reaches a view that is
        // gone.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
