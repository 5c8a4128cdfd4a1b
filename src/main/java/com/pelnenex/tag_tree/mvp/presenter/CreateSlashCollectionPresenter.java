/*
 * Sends a collection-creation request through FetchCreateOriCollectionUsecase, the same use case
 * type the other collection presenters here use, and passes the result to
 * CreateSlashCollectionContract.View. create stores taskType and data on the use case, executes it
 * and keeps the Subscription in a CompositeSubscription. A response code equal to "10000" reaches
 * createSucc with the bean. Any other code reaches createFail with the response message.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.domain.FetchCreateOriCollectionUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateSlashCollectionContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CreateSlashCollectionPresenter implements CreateSlashCollectionContract.Presenter {
    private CreateSlashCollectionContract.View mView;
    private FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase;
    private CompositeSubscription compositeSubscription;

    public CreateSlashCollectionPresenter(FetchCreateOriCollectionUsecase fetchCreateOriCollectionUsecase) {
        this.fetchCreateOriCollectionUsecase = fetchCreateOriCollectionUsecase;
        // The composite is created once here and never replaced. After onDestroy unsubscribes it,
        // any later create is cancelled as soon as its subscription is added.
        compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void create(String taskType,String data) {
        fetchCreateOriCollectionUsecase.setParams(taskType,data);
        Subscription subscription = fetchCreateOriCollectionUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.createSucc(bean);
                }else{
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
    public void attachView(CreateSlashCollectionContract.View view) {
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
