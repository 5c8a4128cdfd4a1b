/*
 * Loads hidden tags and hidden users and runs a cancel request, each through its own injected use
 * case, and reports every outcome to one attached view. Each public method sets its use case's
 * parameters, executes it, and adds the returned subscription to a shared CompositeSubscription.
 * Every listener applies the same rule: status code "10000" sends the whole bean to that method's
 * Succ callback, and anything else sends the response message to its Fail callback. attachView
 * must come first, since all listeners call mView without a null check.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.HideTagBean;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.domain.FetchHiddenCancelUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadTagUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.HiddenContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HiddenPresenter implements HiddenContract.Presenter {

    private HiddenContract.View mView;
    private FetchLoadTagUsecase fetchLoadTagUsecase;
    private FetchLoadUserUsecase fetchLoadUserUsecase;
    private FetchHiddenDoUsecase fetchHiddenDoUsecase;
    private FetchHiddenCancelUsecase fetchHiddenCancelUsecase;
    @SuppressWarnings("all")
    private CompositeSubscription compositeSubscription;

    public HiddenPresenter(FetchLoadTagUsecase fetchLoadTagUsecase,
                           FetchLoadUserUsecase fetchLoadUserUsecase,
                           FetchHiddenDoUsecase fetchHiddenDoUsecase,
                           FetchHiddenCancelUsecase fetchHiddenCancelUsecase) {
        this.fetchLoadTagUsecase = fetchLoadTagUsecase;
        this.fetchLoadUserUsecase = fetchLoadUserUsecase;
        this.fetchHiddenDoUsecase = fetchHiddenDoUsecase;
        this.fetchHiddenCancelUsecase = fetchHiddenCancelUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void loadTag(String taskType, String data) {
        // The parameters are set on the tag use case right before execute.
        fetchLoadTagUsecase.setParams(taskType, data);
        // A HideTagBean goes to loadTagSucc whole; the tag and user paths use different bean
        // types, so their results reach the view through separate callbacks.
        Subscription subscription = fetchLoadTagUsecase.execute(new HttpOnNextListener<HideTagBean>() {
            @Override
            public void onNext(HideTagBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadTagSucc(bean);
                } else {
                    mView.loadTagFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadUser(String taskType, String data) {
        // Parameters go to fetchLoadUserUsecase rather than the tag use case, so loadTag and
        // loadUser each configure their own object.
        fetchLoadUserUsecase.setParams(taskType, data);
        Subscription subscription =
                fetchLoadUserUsecase.execute(new HttpOnNextListener<HideUserBean>() {
                    @Override
                    public void onNext(HideUserBean bean) {
                        // A code of "10000" calls loadUserSucc with the HideUserBean; a code such
                        // as "20000" calls loadUserFail with getRespMsg.
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.loadUserSucc(bean);
                        } else {
                            mView.loadUserFail(bean.getStatus().getRespMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    public void cancel(String taskType, String data) {
        // The parameters go to the cancel use case, which is separate from the two load use
        // cases.
        fetchHiddenCancelUsecase.setParams(taskType, data);
        Subscription subscription = fetchHiddenCancelUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                // On "10000" cancelSucc gets the plain Bean; the failure branch passes only the
                // message string, not the bean.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.cancelSucc(bean);
                } else {
                    mView.cancelFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(HiddenContract.View view) {
        // Replaces any earlier view; responses still pending then report to the new one, because
        // the listeners read mView when they fire.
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

    }
}
