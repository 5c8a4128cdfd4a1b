/*
 * Presenter for a screen that runs four independent requests: banner, loadTop, loadLook and hide,
 * each through its own use case. Each callback checks the response's status code against "10000",
 * calls the view's matching Succ method on a match, and otherwise calls the matching Fail method
 * with respMsg. Request errors go to the same Fail method with the exception message. The requests
 * can be in flight at once because none waits for another, and all their subscriptions share one
 * CompositeSubscription that onDestroy cancels together. The view must be attached before any
 * response arrives.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.TongRenFragment_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TongRenFragment_v2Presenter implements TongRenFragment_v2Contract.Presenter {
    private TongRenFragment_v2Contract.View mView;
    private FetchBannerUsecase fetchBannerUsecase;
    private FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase;
    private FetchLookAroundLoadUsecase fetchLookAroundLoadUsecase;
    private FetchHiddenDoUsecase fetchHiddenDoUsecase;
    /**
     * Shared by all four request types, so one unsubscribe in onDestroy cancels every pending call
     * whatever method started it.
     */
    private CompositeSubscription compositeSubscription;

    public TongRenFragment_v2Presenter(FetchBannerUsecase fetchBannerUsecase, FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase, FetchLookAroundLoadUsecase fetchLookAroundLoadUsecase, FetchHiddenDoUsecase fetchHiddenDoUsecase) {
        this.fetchBannerUsecase = fetchBannerUsecase;
        this.fetchTagTreeActivityUsecase = fetchTagTreeActivityUsecase;
        this.fetchLookAroundLoadUsecase = fetchLookAroundLoadUsecase;
        this.fetchHiddenDoUsecase = fetchHiddenDoUsecase;
        // Created here rather than in onCreate, so requests can be added as soon as the presenter
        // exists.
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void banner(String taskType, String data) {
        // Each method sets parameters on its own use case before execute, so the four requests
        // keep separate parameter state.
        fetchBannerUsecase.setParams(taskType, data);
        Subscription subscription = fetchBannerUsecase.execute(new HttpOnNextListener<BannerBean>() {
            @Override
            public void onNext(BannerBean bannerBean) {

                // A respCode equal to "10000" calls bannerSucc; any other value, for example
                // "20000", sends respMsg to bannerFail. getStatus() is assumed non-null.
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
                // Errors share bannerFail with a bad status, so the view cannot tell the two apart
                // except by the message text, which may be null.
                mView.bannerFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadTop(String taskType, String data) {
        // loadTop uses the tree use case and is reported through loadTopSucc and loadTopFail.
        fetchTagTreeActivityUsecase.setParams(taskType, data);
        Subscription subscription = fetchTagTreeActivityUsecase.execute(new HttpOnNextListener<TagTreeBean>() {
            @Override
            public void onNext(TagTreeBean tagTreeBean) {

                // The same "10000" test decides between loadTopSucc and loadTopFail.
                if (tagTreeBean.getStatus()
                        .getRespCode()
                        .equals("10000")) {
                    mView.loadTopSucc(tagTreeBean);
                } else {
                    mView.loadTopFail(tagTreeBean.getStatus()
                            .getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // On an error the exception message goes to loadTopFail.
                mView.loadTopFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadLook(String taskType, String data) {
        // loadLook runs a separate use case whose LookAroundBean result is checked the same way.
        fetchLookAroundLoadUsecase.setParams(taskType, data);
        Subscription subscription = fetchLookAroundLoadUsecase.execute(new HttpOnNextListener<LookAroundBean>() {
            @Override
            public void onNext(LookAroundBean lookAroundBean) {

                // Only "10000" routes to loadLookSucc; any other respCode goes to loadLookFail
                // with respMsg.
                if (lookAroundBean.getStatus()
                        .getRespCode()
                        .equals("10000")) {
                    mView.loadLookSucc(lookAroundBean);
                } else {
                    mView.loadLookFail(lookAroundBean.getStatus()
                            .getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to loadLookFail with e.getMessage().
                mView.loadLookFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void hide(String taskType, String data) {
        // hide sends its action through its own use case; the response is a plain Bean with only a
        // status.
        fetchHiddenDoUsecase.setParams(taskType, data);
        Subscription subscription = fetchHiddenDoUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {

                // Only the status code decides between hideSucc and hideFail.
                if (bean.getStatus()
                        .getRespCode()
                        .equals("10000")) {
                    mView.hideSucc(bean);
                } else {
                    mView.hideFail(bean.getStatus()
                            .getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed hide request is reported through hideFail.
                mView.hideFail(e.getMessage());
            }
        });
        // Added to the same composite as the other three requests, so it is cancelled with them.
        compositeSubscription.add(subscription);
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void attachView(TongRenFragment_v2Contract.View view) {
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
        // Cancels any of the four request types still pending; the isUnsubscribed check makes a
        // second call do nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }


}
