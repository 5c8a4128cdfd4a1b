/*
 * Sends the hot-list request through one usecase and routes each reply to the attached view: the
 * whole bean goes to loadSucc when the status code equals "10000", and the server's respMsg goes
 * to loadFail for any other code. Requests start only from load. attachView has to come first,
 * because the callbacks call mView with no check.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.OriginalHotBean;
import com.pelnenex.tag_tree.domain.FetchOriginalHotFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalHotFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the hot list. It owns one CompositeSubscription that holds every request started
 * by load, so onDestroy can cancel them all together. A new load cancels the one before it, whose
 * range, works type or page the screen has left.
 */
public class OriginalHotFragmentPresenter implements OriginalHotFragmentContract.Presenter {

    private OriginalHotFragmentContract.View mView;

    /**
     * One shared usecase instance; load sets its parameters just before each execute, so the
     * parameters set are those of the request about to start.
     */
    private FetchOriginalHotFragmentUsecase fetchOriginalHotFragmentUsecase;

    private CompositeSubscription compositeSubscription;

    /**
     * Null until the first load; after that, the subscription of the most recent load.
     */
    private Subscription lastLoad;

    public OriginalHotFragmentPresenter( FetchOriginalHotFragmentUsecase fetchOriginalHotFragmentUsecase) {

        this.fetchOriginalHotFragmentUsecase = fetchOriginalHotFragmentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {

        fetchOriginalHotFragmentUsecase.setParams(taskType,data);
        // On the first call lastLoad is null, so the remove finds nothing to cancel.
        compositeSubscription.remove(lastLoad);
        Subscription subscribe = fetchOriginalHotFragmentUsecase.execute(new HttpOnNextListener<OriginalHotBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(OriginalHotBean bean) {
                if ((bean.getStatus().getRespCode()).equals("10000")){
                    mView.loadSucc(bean);
                }else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscribe);
        lastLoad = subscribe;
    }

    @Override
    public void attachView(OriginalHotFragmentContract.View view) {
        this.mView = view;

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // After unsubscribe the composite stays closed, and RxJava unsubscribes anything added to
        // it later at once, so a load after onDestroy ends immediately.
        if (compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }

    }

}
