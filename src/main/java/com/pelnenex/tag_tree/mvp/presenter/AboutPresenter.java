/*
 * Runs the about screen's two network requests, an app upgrade lookup and an upgrade control
 * lookup. Each one configures its use case, executes it with a listener and routes the response to
 * the attached view. The view field is set only by attachView, so that call must come before any
 * response arrives. Every returned Subscription goes into one CompositeSubscription that onDestroy
 * cancels; the other lifecycle hooks do nothing.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AppUpgradeBean;
import com.pelnenex.tag_tree.api.bean.UpgradeControlBean;
import com.pelnenex.tag_tree.domain.FetchAppGradeUsecase;
import com.pelnenex.tag_tree.domain.FetchUpgradeControlUsecase;
import com.pelnenex.tag_tree.mvp.contract.AboutContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AboutPresenter implements AboutContract.Presenter {

    private AboutContract.View mView;

    private FetchAppGradeUsecase fetchAppGradeUsecase;

    private FetchUpgradeControlUsecase fetchUpgradeControlUsecase;

    /**
     * Holds every in-flight request. Once onDestroy unsubscribes it, RxJava unsubscribes any
     * Subscription added afterwards at once, so requests started after destroy never deliver.
     */
    private CompositeSubscription compositeSubscription;

    public AboutPresenter(FetchAppGradeUsecase fetchAppGradeUsecase, FetchUpgradeControlUsecase fetchUpgradeControlUsecase) {
        this.fetchAppGradeUsecase = fetchAppGradeUsecase;
        this.fetchUpgradeControlUsecase = fetchUpgradeControlUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }


    /**
     * Passes version to the use case along with taskType and data. Only a status code equal to the
     * string 10000 goes to upgradeSucc; any other code sends its respMsg to upgradeFail.
     */
    @Override
    public void upgrade(String taskType, String data, String version) {
        fetchAppGradeUsecase.setParams(taskType,data,version);
        Subscription subscription_2 = fetchAppGradeUsecase.execute(new HttpOnNextListener<AppUpgradeBean>() {
            @Override
            public void onNext(AppUpgradeBean appUpgradeBean) {
                if (appUpgradeBean.getStatus().getRespCode().equals("10000")){
                    mView.upgradeSucc(appUpgradeBean);
                }else {
                    mView.upgradeFail(appUpgradeBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription_2);

    }

    /**
     * Uses the same status check as upgrade, but success goes to upgradeOnSucc and any other code
     * to upgradeOffFail.
     */
    @Override
    public void control(String taskType, String data) {
        fetchUpgradeControlUsecase.setParams(taskType,data);
        Subscription subscription = fetchUpgradeControlUsecase.execute(new HttpOnNextListener<UpgradeControlBean>() {
            @Override
            public void onNext(UpgradeControlBean upgradeControlBean) {
                if (upgradeControlBean.getStatus().getRespCode().equals("10000")){
                    mView.upgradeOnSucc(upgradeControlBean);
                }else {
                    mView.upgradeOffFail(upgradeControlBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(AboutContract.View view) {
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
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check skips the call when a previous onDestroy already cancelled
        // everything.
        if (this.compositeSubscription != null && !this.compositeSubscription.isUnsubscribed()) {
            this.compositeSubscription.unsubscribe();
        }
    }
}
