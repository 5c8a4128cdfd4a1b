/*
 * Fetches a banner and a list of hot tags for a view and reports each result through a pair of
 * success and failure callbacks. banner and hotTagLoad each put a task type and data string on
 * their own use case, execute it, and keep the returned Subscription in one CompositeSubscription.
 * Results are delivered through mView, so attachView must be called before a response arrives.
 * onDestroy unsubscribes the composite, cancelling every request still running.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.HotTagsBean;
import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchHotTagsUsecase;
import com.pelnenex.tag_tree.mvp.contract.NovelFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NovelFragmentPresenter implements NovelFragmentContract.Presenter {
    /**
     * Set by attachView; the listeners below depend on it when their results arrive.
     */
    private NovelFragmentContract.View mView;
    private CompositeSubscription compositeSubscription; //订阅总和
    private FetchBannerUsecase fetchBannerUsecase;
    private FetchHotTagsUsecase fetchHotTagsUsecase;

    public NovelFragmentPresenter(FetchBannerUsecase fetchBannerUsecase, FetchHotTagsUsecase fetchHotTagsUsecase) {
        this.fetchBannerUsecase = fetchBannerUsecase;
        this.fetchHotTagsUsecase = fetchHotTagsUsecase;
        //对订阅进行初始化
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void attachView(NovelFragmentContract.View view) {
        this.mView = view;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check makes a repeated onDestroy do nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();  //拿到订阅者 解除订阅 (让订阅总和,和订阅消息队列解除说订阅关系)
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void banner(String taskType, String data) {
        // The use case object is reused, so each banner call replaces the task type and data set
        // by the previous call.
        fetchBannerUsecase.setParams(taskType, data);
        Subscription subscription = fetchBannerUsecase.execute(new HttpOnNextListener<BannerBean>() {

            @Override
            public void onNext(BannerBean bannerBean) {
                // Only the code "10000" reaches bannerSucc; any other code passes the server's
                // respMsg to bannerFail.
                if (bannerBean.getStatus().getRespCode().equals("10000")) {
                    mView.bannerSucc(bannerBean);
                } else {
                    mView.bannerFail(bannerBean.getStatus().getRespMsg());
                }
            }

            // Errors are reported to the view through bannerFail.
            @Override
            public void onError(Throwable e) {
                mView.bannerFail(e.getMessage());
            }
        });
        // Adding to the composite after execute lets onDestroy cancel this request; an addition
        // made after onDestroy is unsubscribed at once.
        compositeSubscription.add(subscription);
    }

    @Override
    public void hotTagLoad(String taskType, String data) {
        fetchHotTagsUsecase.setParams(taskType, data);
        Subscription subscription = fetchHotTagsUsecase.execute(new HttpOnNextListener<HotTagsBean>() {
            @Override
            public void onNext(HotTagsBean hotTagsBean) {
                // Same "10000" test as banner; a server-side failure and a thrown error both end
                // in hotTagFail.
                if (hotTagsBean.getStatus().getRespCode().equals("10000")) {
                    mView.hotTagSucc(hotTagsBean);
                } else {
                    mView.hotTagFail(hotTagsBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.hotTagFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }
}
