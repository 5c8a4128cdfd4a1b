/*
 * Loads interest data for a page. load sets a task type and data string on the single injected use
 * case, runs it, and hands the reply to the view's loadSucc when respCode equals "10000".
 * Otherwise it calls loadFail with respMsg or the error message. The Subscription is kept in a
 * CompositeSubscription that onDestroy cancels. attachView must come first, because the callbacks
 * read mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HomeInterestBean;
import com.pelnenex.tag_tree.domain.FetchHomeInterestUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherInterestContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OtherInterestPresenter implements OtherInterestContract.Presenter {
    private OtherInterestContract.View mView;
    private FetchHomeInterestUsecase fetchHomeInterestUsecase;
    private CompositeSubscription compositeSubscription;

    public OtherInterestPresenter(FetchHomeInterestUsecase fetchHomeInterestUsecase) {
        this.fetchHomeInterestUsecase = fetchHomeInterestUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Loading another page overwrites the shared use case's parameters.
     */
    @Override
    public void load(String taskType, String data) {
        fetchHomeInterestUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeInterestUsecase.execute(new HttpOnNextListener<HomeInterestBean>() {
            @Override
            public void onNext(HomeInterestBean homeInterestBean) {
                // Any code other than "10000" counts as failure, and loadFail receives only the
                // message, not the bean.
                if (homeInterestBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(homeInterestBean);
                } else {
                    mView.loadFail(homeInterestBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage may be null, so loadFail can receive null here.
                mView.loadFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(OtherInterestContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        // Checking isUnsubscribed first makes a second onDestroy do nothing further.
        if (compositeSubscription != null) {
            if (!compositeSubscription.isUnsubscribed()) {
                compositeSubscription.unsubscribe();
            }
        }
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
}
