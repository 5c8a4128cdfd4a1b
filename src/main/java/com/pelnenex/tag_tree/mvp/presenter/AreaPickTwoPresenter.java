/*
 * Fetches area data with the area usecase and reports the reply to the view as areaSucc or
 * areaFail. attachView has to precede the reply, because onNext uses mView when it runs. The
 * subscriptions of all area calls share a single composite that onDestroy cancels at once; the
 * remaining lifecycle hooks have no body.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AreaBean;
import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.mvp.contract.AreaPickTwoContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AreaPickTwoPresenter implements AreaPickTwoContract.Presenter {

    private AreaPickTwoContract.View mView;
    private FetchAreaUsecase fetchAreaUsecase;
    /**
     * Built in the constructor and never replaced, so all area calls over the presenter's life
     * report to one composite.
     */
    private CompositeSubscription compositeSubscription;

    public AreaPickTwoPresenter(FetchAreaUsecase fetchAreaUsecase){
        this.fetchAreaUsecase = fetchAreaUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void area(String taskType, String data) {
        // taskType and data are stored on the usecase before execute runs.
        fetchAreaUsecase.setParams(taskType, data);
        Subscription subscription = fetchAreaUsecase.execute(new HttpOnNextListener<AreaBean>() {
            @Override
            public void onNext(AreaBean areaBean) {
                // Success needs respCode equal to "10000"; otherwise, with a code such as "10009",
                // only respMsg is passed to areaFail.
                if (areaBean.getStatus().getRespCode().equals("10000")){
                    mView.areaSucc(areaBean);
                }else {
                    mView.areaFail(areaBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(AreaPickTwoContract.View view) {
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
        // Skips the call when already unsubscribed, so repeated onDestroy calls do nothing more.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void OnResume() {

    }
}
