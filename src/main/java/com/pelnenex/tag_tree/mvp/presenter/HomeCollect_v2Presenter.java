/*
 * Runs a collect request through an injected use case and reports the result to an attached view.
 * Failures reach collectFail from two sources: a status code other than "10000" sends the response
 * message, and an error from the request sends the throwable's message. A status code of "10000"
 * instead passes the whole bean to collectSucc. Subscriptions are gathered in one
 * CompositeSubscription, which onDestroy unsubscribes.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeCollect_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HomeCollect_v2Presenter implements HomeCollect_v2Contract.Presenter {

    private HomeCollect_v2Contract.View mView;
    private FetchHomeCollectUsecase fetchHomeCollectUsecase;
    @SuppressWarnings("all")
    private CompositeSubscription compositeSubscription;

    public HomeCollect_v2Presenter(FetchHomeCollectUsecase fetchHomeCollectUsecase) {
        this.fetchHomeCollectUsecase = fetchHomeCollectUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void collect(String taskType, String data) {
        fetchHomeCollectUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeCollectUsecase.execute(new HttpOnNextListener<HomeCollectionBean>() {
            @Override
            public void onNext(HomeCollectionBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.collectSucc(bean);
                } else {
                    mView.collectFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage can return null, so collectFail may receive null as well as
                // a response message, and the view cannot tell which source failed.
                mView.collectFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(HomeCollect_v2Contract.View view) {
        // Must run before the response arrives, since both callbacks use mView directly.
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
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }
}
