/*
 * update sets taskType and data on the complaint use case and executes it. The Subscription is
 * added to a CompositeSubscription that onDestroy ends. If the response's respCode is exactly
 * "10000", the view's updateSucc receives the bean. Any other code, or a thrown error, calls
 * updateFail with respMsg or the exception message. The view is stored by attachView and must be
 * present before any callback runs. The other lifecycle hooks do nothing.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.mvp.contract.ComplainContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ComplainPresenter implements ComplainContract.Presenter {
    private ComplainContract.View mView;
    /**
     * Holds the FetchComplainUsecase passed to the constructor.
     */
    private FetchComplainUsecase fetchComplainUsecase;
    /**
     * Holds all update subscriptions so onDestroy can end them together.
     */
    private CompositeSubscription compositeSubscription;

    public ComplainPresenter(FetchComplainUsecase fetchComplainUsecase){
        this.fetchComplainUsecase=fetchComplainUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void update(String taskType, String data) {
        // The arguments replace whatever the shared use case held before.
        fetchComplainUsecase.setParams(taskType,data);
        // execute returns the Subscription that ties this request to the presenter's lifetime.
        Subscription subscription=fetchComplainUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                // Only the string "10000" counts as success; any other respCode, for example
                // "90000", sends respMsg to updateFail.
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(bean);
                }else {
                    mView.updateFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The exception's message, possibly null, goes to the same updateFail used for
                // server-side failures.
                mView.updateFail(e.getMessage());
            }
        });
        // Registered so onDestroy can end this request's subscription if it is still open.
        compositeSubscription.add(subscription);

    }

    @Override
    public void attachView(ComplainContract.View view) {
        mView=view;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onPause() {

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
    public void onDestroy() {
        // The isUnsubscribed guard makes repeat destroy calls no-ops.
        if (compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
