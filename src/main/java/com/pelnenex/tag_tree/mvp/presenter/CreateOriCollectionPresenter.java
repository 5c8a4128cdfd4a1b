/*
 * Creates a collection through FetchCreateOriCollectionUsecase and reports the outcome to the
 * attached view. create puts taskType and data on the use case, executes it and keeps the returned
 * Subscription so that onDestroy can cancel it. The listener routes a response code equal to
 * "10000" to createSucc with the bean. It routes any other code to createFail with the response
 * message.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateOriCollectionContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CreateOriCollectionPresenter implements CreateOriCollectionContract.Presenter {
    private CreateOriCollectionContract.View mView;
    private FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase;
    private CompositeSubscription compositeSubscription;

    public CreateOriCollectionPresenter(FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase) {
        this.fetchCreateOriCollectionUsecase = fetchCreateOriCollectionUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void create(String taskType, String data) {
        // The parameters go on the use case object before execute is called, the same order that
        // every presenter in this package follows.
        fetchCreateOriCollectionUsecase.setParams(taskType, data);
        Subscription subscription = fetchCreateOriCollectionUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.createSucc(bean);
                } else {
                    mView.createFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(CreateOriCollectionContract.View view) {
        // The listener in create dereferences mView, so this must be called before a response can
        // arrive.
        mView = view;
    }

    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onCreate() {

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
}
