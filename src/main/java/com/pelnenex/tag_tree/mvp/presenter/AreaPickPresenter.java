/*
 * Requests area data through the area usecase and hands the reply to the view's areaSucc or
 * areaFail. A view must be attached before the reply arrives, since onNext calls mView directly.
 * Subscriptions from each area call gather in one composite that onDestroy unsubscribes; the other
 * lifecycle hooks are empty.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AreaBean;
import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.mvp.contract.AreaPickContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Fetches child areas for an area picker.
 */
public class AreaPickPresenter implements AreaPickContract.Presenter {

    private AreaPickContract.View mView;
    private FetchAreaUsecase fetchAreaUsecase;
    /**
     * Lets onDestroy stop every area lookup still pending with one unsubscribe, however many times
     * area was called.
     */
    private CompositeSubscription compositeSubscription;

    public AreaPickPresenter(FetchAreaUsecase fetchAreaUsecase){
        this.fetchAreaUsecase = fetchAreaUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void area(String taskType, String data) {
        // taskType and data are set on the usecase before execute issues the request.
        fetchAreaUsecase.setParams(taskType, data);
        Subscription subscription = fetchAreaUsecase.execute(new HttpOnNextListener<AreaBean>() {
            @Override
            public void onNext(AreaBean areaBean) {
                // A respCode of "10000" forwards the whole AreaBean to areaSucc; any other value,
                // for instance "10001", forwards only respMsg to areaFail.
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
    public void attachView(AreaPickContract.View view) {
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
        // The null and isUnsubscribed checks turn a repeated onDestroy into a no-op.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void OnResume() {

    }
}
