/*
 * Fetches the home post list through a single use case. A reply with status code "10000" goes to
 * loadSucc, and any other code sends its message to loadFail. The one subscription set is
 * cancelled in onDestroy.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HomePostBean;
import com.pelnenex.tag_tree.domain.FetchHomePostUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomePostContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HomePostPresenter implements HomePostContract.Presenter {

    private HomePostContract.View mView;
    /**
     * load is its only user.
     */
    private FetchHomePostUsecase fetchHomePostUsecase;

    private CompositeSubscription compositeSubscription;


    public HomePostPresenter(FetchHomePostUsecase fetchHomePostUsecase) {
        this.fetchHomePostUsecase = fetchHomePostUsecase;
        compositeSubscription = new CompositeSubscription();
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

    /**
     * Cancels any pending load; loads requested after this point are unsubscribed as soon as they
     * are added to the composite.
     */
    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }

    @Override
    public void load(String taskType,String data) {
        fetchHomePostUsecase.setParams(taskType,data);
        Subscription subscription = fetchHomePostUsecase.execute(new HttpOnNextListener<HomePostBean>() {
            // A failed request is not passed on here; only replies that actually arrive reach
            // loadSucc or loadFail.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomePostBean datas) {
                // As elsewhere, only the exact code "10000" is treated as success.
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(datas);
                }else {
                    mView.loadFail(datas.getStatus().getRespMsg());
                }

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Must be called before a reply arrives, since onNext calls mView without a check.
     */
    @Override
    public void attachView(HomePostContract.View mView) {
        this.mView = mView;
    }
}
