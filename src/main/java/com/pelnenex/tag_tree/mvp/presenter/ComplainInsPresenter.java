/*
 * Sends one kind of request. update puts taskType and data into the complaint use case, executes
 * it, and keeps the Subscription in a CompositeSubscription. A response whose respCode equals
 * "10000" reaches the view's updateSucc, any other code sends respMsg to updateFail, and an error
 * sends its message there as well. attachView must be called before a response arrives, and
 * onDestroy ends all pending subscriptions.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.domain.FetchComplainUsecase;
import com.pelnenex.tag_tree.mvp.contract.ComplainInsContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ComplainInsPresenter implements ComplainInsContract.Presenter {
    private ComplainInsContract.View mView;
    /**
     * Holds the FetchComplainUsecase passed to the constructor.
     */
    private FetchComplainUsecase fetchComplainUsecase;
    /**
     * Collects each update's subscription so onDestroy can end them in one call.
     */
    private CompositeSubscription compositeSubscription;

    public ComplainInsPresenter(FetchComplainUsecase fetchComplainUsecase){
        this.fetchComplainUsecase=fetchComplainUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void update(String taskType, String data) {
        // Parameters are set right before execute so this request carries these arguments.
        fetchComplainUsecase.setParams(taskType,data);
        Subscription subscription=fetchComplainUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                // Exact match on "10000"; for example, "10010" goes to updateFail with respMsg.
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(bean);
                }else {
                    mView.updateFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors reuse updateFail, so the view gets either a server respMsg or an
                // exception message, which may be null.
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);

    }

    @Override
    public void attachView(ComplainInsContract.View view) {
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
        // Skips the call when already unsubscribed, so onDestroy can run more than once.
        if (compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
