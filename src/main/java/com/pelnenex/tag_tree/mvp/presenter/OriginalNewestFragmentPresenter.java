/*
 * Fetches the newest list through one usecase and hands each reply to the attached view: the bean
 * goes to loadSucc on status code "10000", and respMsg goes to loadFail otherwise. All requests go
 * into one CompositeSubscription, which onDestroy unsubscribes as a whole.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.OriginalNewestBean;
import com.pelnenex.tag_tree.domain.FetchOriginalNewestFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalNewestFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OriginalNewestFragmentPresenter implements OriginalNewestFragmentContract.Presenter {

    private OriginalNewestFragmentContract.View mView;

    private FetchOriginalNewestFragmentUsecase fetchOriginalNewestFragmentUsecase;

    /**
     * Only grows: each load adds its request and nothing removes one, so an earlier load still
     * reaches the view after a newer one starts.
     */
    private CompositeSubscription compositeSubscription;

    public OriginalNewestFragmentPresenter(FetchOriginalNewestFragmentUsecase fetchOriginalNewestFragmentUsecase) {

        this.fetchOriginalNewestFragmentUsecase = fetchOriginalNewestFragmentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // Parameters go onto the shared usecase just before execute, so each call configures it
        // for the request it starts.
        fetchOriginalNewestFragmentUsecase.setParams(taskType,data);
        Subscription subscribe = fetchOriginalNewestFragmentUsecase.execute(new HttpOnNextListener<OriginalNewestBean>() {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(OriginalNewestBean bean) {

                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                } else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscribe);
    }

    @Override
    public void attachView(OriginalNewestFragmentContract.View view) {
        // Must run before the first reply arrives, since onNext uses mView without a null check.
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
        if (compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }

    }
}
