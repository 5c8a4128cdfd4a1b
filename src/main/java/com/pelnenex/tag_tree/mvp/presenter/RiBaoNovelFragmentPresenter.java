/*
 * Runs one request for a view and passes the reply on. load sets taskType and data on the novel
 * use case, executes it, and keeps the Subscription in a CompositeSubscription that onDestroy
 * cancels. A reply with respCode "10000" reaches loadSucc as a BoutiqueNovelBean. Any other reply
 * reaches loadFail with its respMsg.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.domain.FetchNovelUsecase;
import com.pelnenex.tag_tree.mvp.contract.RiBaoNovelFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RiBaoNovelFragmentPresenter implements RiBaoNovelFragmentContract.Presenter {

    /**
     * Null until attachView, and the listener uses it without checking.
     */
    private RiBaoNovelFragmentContract.View mView;
    private FetchNovelUsecase fetchNovelUsecase;
    private CompositeSubscription compositeSubscription;

    public RiBaoNovelFragmentPresenter(FetchNovelUsecase fetchNovelUsecase) {
        this.fetchNovelUsecase = fetchNovelUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // execute takes no arguments, so both values have to be set first. A second load call
        // overwrites them on the same use case.
        fetchNovelUsecase.setParams(taskType, data);
        Subscription subscription = fetchNovelUsecase.execute(new HttpOnNextListener<BoutiqueNovelBean>() {
            @Override
            public void onNext(BoutiqueNovelBean boutiqueNovelBean) {
                // The branch depends only on the status code string, so the reply's status and
                // respCode must be non-null.
                if (boutiqueNovelBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(boutiqueNovelBean);
                } else {
                    mView.loadFail(boutiqueNovelBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Adding the subscription lets onDestroy cancel a request that is still in flight.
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
    public void attachView(RiBaoNovelFragmentContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        // The guard makes a second onDestroy call do nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
