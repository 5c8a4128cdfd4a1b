/*
 * Presenter for a screen banner: banner runs a use case and tells the view bannerSucc when the
 * status code is "10000", or bannerFail otherwise, including when the request errors. The
 * subscription goes into a CompositeSubscription that onDestroy cancels, and attachView must be
 * called before a response arrives.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.TongRenFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TongRenFragmentPresenter implements TongRenFragmentContract.Presenter {
    private TongRenFragmentContract.View mView;
    private FetchBannerUsecase fetchBannerUsecase;
    private FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase;
    /**
     * Collects banner subscriptions so that onDestroy can cancel them in one step.
     */
    private CompositeSubscription compositeSubscription;

    public TongRenFragmentPresenter(FetchBannerUsecase fetchBannerUsecase, FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase) {
        this.fetchBannerUsecase = fetchBannerUsecase;
        this.fetchTagTreeActivityUsecase = fetchTagTreeActivityUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void banner(String taskType, String data) {
        // Parameters are set on the use case before execute.
        fetchBannerUsecase.setParams(taskType, data);
        Subscription subscription = fetchBannerUsecase.execute(new HttpOnNextListener<BannerBean>() {
            @Override
            public void onNext(BannerBean bannerBean) {

                // Only respCode "10000" calls bannerSucc; anything else passes respMsg to
                // bannerFail.
                if (bannerBean.getStatus()
                        .getRespCode()
                        .equals("10000")) {
                    mView.bannerSucc(bannerBean);
                } else {
                    mView.bannerFail(bannerBean.getStatus()
                            .getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors use the same failure path, with e.getMessage() as the text, which may be
                // null.
                mView.bannerFail(e.getMessage());
            }
        });
        // Per RxJava 1, if onDestroy already ran, this new subscription is cancelled on add.
        compositeSubscription.add(subscription);
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void attachView(TongRenFragmentContract.View view) {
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
        // The guard makes a repeated onDestroy a no-op.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }


}
