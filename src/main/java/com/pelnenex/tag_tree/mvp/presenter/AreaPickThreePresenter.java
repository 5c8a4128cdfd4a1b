/*
 * Looks up area data through the area usecase for this picker and calls areaSucc or areaFail on
 * the view from the reply's status. The reply callback reads mView, so attachView must come before
 * any reply. Every area call's subscription lands in one composite, cancelled together in
 * onDestroy; the other lifecycle methods are empty.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AreaBean;
import com.pelnenex.tag_tree.domain.FetchAreaUsecase;
import com.pelnenex.tag_tree.mvp.contract.AreaPickThreeContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AreaPickThreePresenter implements AreaPickThreeContract.Presenter {

    private AreaPickThreeContract.View mView;
    private FetchAreaUsecase fetchAreaUsecase;
    private CompositeSubscription compositeSubscription;

    public AreaPickThreePresenter(FetchAreaUsecase fetchAreaUsecase){
        this.fetchAreaUsecase = fetchAreaUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * 获取地区
     */
    @Override
    public void area(String taskType, String data) {
        // taskType and data go onto the usecase before execute starts the lookup.
        fetchAreaUsecase.setParams(taskType, data);
        Subscription subscription = fetchAreaUsecase.execute(new HttpOnNextListener<AreaBean>() {
            @Override
            public void onNext(AreaBean areaBean) {
                // Only the exact string "10000" counts as success; for a reply coded "10005",
                // areaFail receives respMsg and areaSucc is skipped.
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
        // Stored so the unsubscribe in onDestroy also ends this lookup if it is still running.
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(AreaPickThreeContract.View view) {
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
        // Guarded so a second onDestroy does not unsubscribe again; once done, RxJava cancels
        // subscriptions added afterwards.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void OnResume() {

    }
}
