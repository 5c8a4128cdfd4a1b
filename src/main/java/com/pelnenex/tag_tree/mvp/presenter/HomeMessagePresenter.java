package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.HomeMessageBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.domain.FetchPrivateReadUsecase;
import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeMessageContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the home message screen. Each request method sets taskType and data on its own use
 * case, executes it and keeps the subscription, so onDestroy can cancel every pending request at
 * once.
 */
public class HomeMessagePresenter implements HomeMessageContract.Presenter {

    private HomeMessageContract.View mView;
    private FetchHomeMessageUsecase fetchHomeMessageUsecase;
    private FetchUnReadUsecase fetchUnReadUsecase;
    private FetchPrivateReadUsecase fetchPrivateReadUsecase;
    private FetchHomePageUsecase fetchHomePageUsecase;


    /**
     * Created once in the constructor and never replaced. After unsubscribe, any subscription
     * added to it is unsubscribed at once, so requests made after onDestroy reach no view.
     */
    private CompositeSubscription compositeSubscription;

    public HomeMessagePresenter(FetchHomeMessageUsecase fetchHomeMessageUsecase, FetchUnReadUsecase fetchUnReadUsecase
            , FetchPrivateReadUsecase fetchPrivateReadUsecase, FetchHomePageUsecase fetchHomePageUsecase) {
        this.fetchHomeMessageUsecase = fetchHomeMessageUsecase;
        this.fetchUnReadUsecase = fetchUnReadUsecase;
        this.fetchPrivateReadUsecase = fetchPrivateReadUsecase;
        this.fetchHomePageUsecase = fetchHomePageUsecase;
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void msgLoad(String taskType, String data) {
        // Parameters are stored on the use case, so they must be set before execute is called.
        fetchHomeMessageUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeMessageUsecase.execute(new HttpOnNextListener<HomeMessageBean>() {
            @Override
            public void onNext(HomeMessageBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.msgLoadSucc(bean);
                } else {
                    mView.msgLoadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Kept only so onDestroy can cancel the request.
        compositeSubscription.add(subscription);
    }

    @Override
    public void unread(String taskType, String data) {
        fetchUnReadUsecase.setParams(taskType, data);
        Subscription subscription = fetchUnReadUsecase.execute(new HttpOnNextListener<UnReadMsgBean>() {
            @Override
            public void onNext(UnReadMsgBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.unReadSucc(bean);
                } else {
                    mView.unReadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void read(String taskType, String data) {
        fetchPrivateReadUsecase.setParams(taskType, data);
        Subscription subscription = fetchPrivateReadUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.readSucc(bean);
                } else {
                    mView.readFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void load(String taskType, String data) {
        fetchHomePageUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomePageUsecase.execute(new HttpOnNextListener<HomePageBean>() {
            @Override
            public void onNext(HomePageBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(bean);
                } else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(HomeMessageContract.View view) {
        this.mView = view;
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
    public void OnResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
