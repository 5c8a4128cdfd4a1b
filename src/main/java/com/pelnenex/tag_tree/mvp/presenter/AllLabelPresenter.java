/*
 * Runs the label usecase with caller-given parameters and routes its reply to the view's loadSucc
 * or loadFail. attachView has to come before any reply, as onNext dereferences mView when it
 * fires. Each load adds its subscription to the shared composite, which onDestroy unsubscribes;
 * the other lifecycle callbacks have no body.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.domain.FetchLabelAllUsecase;
import com.pelnenex.tag_tree.mvp.contract.AllLabelContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads one page of labels and hands the result to the view.
 */
public class AllLabelPresenter implements AllLabelContract.Presenter {

    private AllLabelContract.View mView;
    private FetchLabelAllUsecase fetchLabelAllUsecase;
    /**
     * One composite for the presenter's whole life, so every load still running can be stopped by
     * the single unsubscribe in onDestroy.
     */
    private CompositeSubscription compositeSubscription;

    public AllLabelPresenter(FetchLabelAllUsecase fetchLabelAllUsecase){
        this.fetchLabelAllUsecase = fetchLabelAllUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // taskType and data are stored on the usecase before execute builds the request.
        fetchLabelAllUsecase.setParams(taskType, data);
        Subscription subscription = fetchLabelAllUsecase.execute(new HttpOnNextListener<LabelBean>() {
            @Override
            public void onNext(LabelBean labelBean) {
                // Only respCode "10000" leads to loadSucc with the full LabelBean; any other code,
                // say "10002", sends just respMsg to loadFail.
                if (labelBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(labelBean);
                }else {
                    mView.loadFail(labelBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(AllLabelContract.View view) {
        this.mView = view;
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
        // The isUnsubscribed check skips a second unsubscribe when onDestroy runs twice; after the
        // first, RxJava cancels any subscription a later load adds.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void OnResume() {

    }

}
