/*
 * Loads banner data for a view and hands the result to the attached view. load configures and
 * executes the banner use case, adds the Subscription to a CompositeSubscription, and onDestroy
 * cancels whatever is still pending. A reply with respCode "10000" goes to loadSucc as the whole
 * bean. Any other reply goes to loadFail with respMsg, and an error goes to loadFail with the
 * exception message.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.mvp.contract.RiBaoDrawingFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RiBaoDrawingFragmentPresenter implements RiBaoDrawingFragmentContract.Presenter {

    /**
     * Assigned only in attachView, which must run before load's reply arrives.
     */
    private RiBaoDrawingFragmentContract.View mView;
    private FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase;
    private CompositeSubscription compositeSubscription;

    public RiBaoDrawingFragmentPresenter(FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase) {
        this.fetchRiBaoBannerUsecase = fetchRiBaoBannerUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // taskType and data are passed on unchanged. They must be set before execute runs.
        fetchRiBaoBannerUsecase.setParams(taskType, data);
        Subscription subscription = fetchRiBaoBannerUsecase.execute(new HttpOnNextListener<RiBaoBannerBean>() {
            @Override
            public void onNext(RiBaoBannerBean riBaoBannerBean) {
                // Success is decided only by the status code string, not by anything else in the
                // bean.
                if (riBaoBannerBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(riBaoBannerBean);
                } else {
                    mView.loadFail(riBaoBannerBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });
        // Keeping the subscription lets onDestroy cancel this request if the view goes away first.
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
    public void attachView(RiBaoDrawingFragmentContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
