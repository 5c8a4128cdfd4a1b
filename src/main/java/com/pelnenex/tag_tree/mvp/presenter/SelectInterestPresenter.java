/*
 * Sends one interest request through FetchRegisterInterestUsecase and reports the InterestBean to
 * the view. A status code of "10000" calls interestSucc with the bean, and any other code calls
 * interestFail with the bean's response message. The Subscription of each call is added to one
 * CompositeSubscription, which onDestroy unsubscribes.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.InterestBean;
import com.pelnenex.tag_tree.domain.FetchRegisterInterestUsecase;
import com.pelnenex.tag_tree.mvp.contract.SelectInterestContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for SelectInterestContract. It runs the interest request through
 * FetchRegisterInterestUsecase.
 */
public class SelectInterestPresenter implements SelectInterestContract.Presenter {
    /**
     * Set only by attachView; the onNext callback reads it without a null check.
     */
    private SelectInterestContract.View mView;
    private FetchRegisterInterestUsecase fetchRegisterInterestUsecase;

    /**
     * Created in the constructor and shared by every interest call so they can all be cancelled
     * together.
     */
    private CompositeSubscription compositeSubscription;

    public SelectInterestPresenter(FetchRegisterInterestUsecase fetchRegisterInterestUsecase){
        this.fetchRegisterInterestUsecase=fetchRegisterInterestUsecase;
        compositeSubscription = new CompositeSubscription();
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

    @Override
    public void onDestroy() {
        // After the first onDestroy call, the isUnsubscribed check turns later calls into no-ops.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void interest(String taskType,String data) {
        // taskType and data are handed to the use case as given, right before execute.
        fetchRegisterInterestUsecase.setParams(taskType,data);
        Subscription subscription2 = fetchRegisterInterestUsecase.execute(new HttpOnNextListener<InterestBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(InterestBean bean) {
                        // Only "10000" counts as success; every other code is shown through
                        // interestFail.
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.interestSucc(bean);
                        } else {
                            mView.interestFail(bean.getStatus().getRespMsg());
                        }
                    }
                });
        // Tying the request to the composite lets onDestroy cancel it.
        compositeSubscription.add(subscription2);
    }

    @Override
    public void attachView(SelectInterestContract.View view) {
        mView=view;
    }

}
