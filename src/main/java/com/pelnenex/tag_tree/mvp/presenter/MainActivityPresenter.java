/*
 * Serves the main screen with four independent requests: sign-in, an app upgrade check, upgrade
 * control and a mine count. Each goes through its own use case and reports to a success and
 * failure pair on the view. Every reply is judged the same way: a status code of exactly 10000
 * passes the whole bean on, and any other code passes only the status message. Of the four, only
 * sign forwards thrown errors to the view. All Subscriptions share one CompositeSubscription,
 * which onDestroy cancels, and attachView must come before any reply.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AppUpgradeBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.SignInBean;
import com.pelnenex.tag_tree.api.bean.UpgradeControlBean;
import com.pelnenex.tag_tree.domain.FetchAppGradeUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchSignUsecase;
import com.pelnenex.tag_tree.domain.FetchUpgradeControlUsecase;
import com.pelnenex.tag_tree.mvp.contract.MainActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MainActivityPresenter implements MainActivityContract.Presenter {

    /**
     * Read by every callback at the moment it runs, so attachView must be called first.
     */
    private MainActivityContract.View mView;
    private FetchSignUsecase fetchSignUsecase;
    private FetchAppGradeUsecase fetchAppGradeUsecase;
    private FetchUpgradeControlUsecase fetchUpgradeControlUsecase;
    private FetchMineFragmentUsecase fetchMineFragmentUsecase;

    /**
     * Holds the Subscription of all four requests; once onDestroy has unsubscribed it, further
     * adds are cancelled at once.
     */
    private CompositeSubscription compositeSubscription;

    public MainActivityPresenter(FetchSignUsecase fetchSignUsecase, FetchAppGradeUsecase fetchAppGradeUsecase,
                                 FetchUpgradeControlUsecase fetchUpgradeControlUsecase, FetchMineFragmentUsecase fetchMineFragmentUsecase) {
        this.fetchSignUsecase = fetchSignUsecase;
        this.fetchAppGradeUsecase = fetchAppGradeUsecase;
        this.fetchUpgradeControlUsecase = fetchUpgradeControlUsecase;
        this.fetchMineFragmentUsecase = fetchMineFragmentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Both a rejected code and a thrown error end in signFail, so the view cannot tell them apart
     * by callback.
     */
    @Override
    public void sign(String taskType, String data) {
        fetchSignUsecase.setParams(taskType, data);
        Subscription subscription = fetchSignUsecase.execute(new HttpOnNextListener<SignInBean>() {
            @Override
            public void onNext(SignInBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.signSucc(bean);
                } else {
                    mView.signFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage can be null, so signFail may receive null.
                mView.signFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * The only request here with three arguments: version goes to setParams along with taskType
     * and data, and on code 10000 the whole AppUpgradeBean goes to upgradeSucc.
     */
    @Override
    public void upgrade(String taskType, String data, String version) {
        fetchAppGradeUsecase.setParams(taskType, data, version);
        Subscription subscription = fetchAppGradeUsecase.execute(new HttpOnNextListener<AppUpgradeBean>() {
            @Override
            public void onNext(AppUpgradeBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.upgradeSucc(bean);
                } else {
                    mView.upgradeFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * The two outcomes use differently named callbacks: a code of 10000 calls upgradeOnSucc with
     * the bean, and any other code calls upgradeOffFail with the message.
     */
    @Override
    public void control(String taskType, String data) {
        fetchUpgradeControlUsecase.setParams(taskType, data);
        Subscription subscription = fetchUpgradeControlUsecase.execute(new HttpOnNextListener<UpgradeControlBean>() {
            @Override
            public void onNext(UpgradeControlBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.upgradeOnSucc(bean);
                } else {
                    mView.upgradeOffFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches a MineBean through the mine-fragment use case and reports it through loadCountSucc
     * or loadCountFail, whose names differ from this method's.
     */
    @Override
    public void redCount(String taskType, String data) {
        fetchMineFragmentUsecase.setParams(taskType, data);
        Subscription subscription = fetchMineFragmentUsecase.execute(new HttpOnNextListener<MineBean>() {
            @Override
            public void onNext(MineBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadCountSucc(bean);
                } else {
                    mView.loadCountFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * These hooks do nothing, so requests keep running while the screen is paused or stopped.
     */
    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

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
    public void attachView(MainActivityContract.View mView) {
        // Replacing the view here also redirects the replies of requests already in flight.
        this.mView = mView;
    }

    @Override
    public void onDestroy() {
        // Cancels all four kinds of request together; the isUnsubscribed check makes a repeat call
        // harmless.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
