/*
 * Connects a SafeContract view to FetchHomePageUsecase. load stores its two strings on the use
 * case, runs it, and checks the HomePageBean it gets back: a status code of "10000" goes to
 * loadSucc with the whole bean, and any other code sends the bean's response message to loadFail.
 * Each request's Subscription is kept in one CompositeSubscription, which onDestroy unsubscribes.
 * attachView has to be called before a response arrives, because the callback reads mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.domain.FetchHomePageUsecase;
import com.pelnenex.tag_tree.mvp.contract.SafeContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SafePresenter implements SafeContract.Presenter {
    /**
     * Set only by attachView; the response callback reads it without a null check.
     */
    private SafeContract.View mView;

    private FetchHomePageUsecase fetchHomePageUsecase;//首页

    /**
     * Holds the Subscription of every load call so that onDestroy can cancel them all at once.
     */
    private CompositeSubscription compositeSubscription;

    public SafePresenter(FetchHomePageUsecase fetchHomePageUsecase){
        this.fetchHomePageUsecase=fetchHomePageUsecase;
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
        // In RxJava, a CompositeSubscription that has been unsubscribed also unsubscribes anything
        // added to it later, so a load called after this is cancelled at once.
        compositeSubscription.unsubscribe();
    }

    @Override
    public void load(String taskType, String data) {
        // The use case holds the parameters, so they are set right before execute and this call
        // sends the values given here.
        fetchHomePageUsecase.setParams(taskType,data);
        Subscription subscription2 = fetchHomePageUsecase.execute(new HttpOnNextListener<HomePageBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(HomePageBean bean) {
                        // Only the exact string "10000" takes the success branch; every other
                        // code, including an empty one, goes to loadFail.
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.loadSucc(bean);
                        } else {
                            mView.loadFail(bean.getStatus().getRespMsg());
                        }
                    }
                });
        // Adding the Subscription here lets onDestroy stop a request that is still running.
        compositeSubscription.add(subscription2);
    }

    @Override
    public void attachView(SafeContract.View view) {
        mView=view;
    }
}
