/*
 * load puts the parameters on FetchGetCollectUsecase, executes it and stores the resulting
 * Subscription so onDestroy can cancel it. In onNext, a GetCollectBean whose status code is 10000
 * goes to loadSucc, and any other code sends the server's message to loadFail. The view must be
 * attached before onNext runs, since it calls mView directly. The remaining lifecycle methods do
 * nothing.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.GetCollectBean;
import com.pelnenex.tag_tree.domain.FetchGetCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetCollectContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads collected items and reports them to the attached view.
 */
public class GetCollectPresenter implements GetCollectContract.Presenter {
    //注出View
    private GetCollectContract.View mView;
    //意图
    private FetchGetCollectUsecase fetchGetCollectUsecase;
    //RxJava辅助类   用于取消订阅
    private CompositeSubscription compositeSubscription;
    public GetCollectPresenter(FetchGetCollectUsecase fetchGetCollectUsecase) {
        this.fetchGetCollectUsecase =fetchGetCollectUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        fetchGetCollectUsecase.setParams(taskType,data);
        Subscription subscription = fetchGetCollectUsecase.execute(new HttpOnNextListener<GetCollectBean>() {
            @Override
            public void onNext(GetCollectBean bean) {
                // The code is compared as a string, so it must match 10000 exactly; surrounding
                // whitespace or any other variant fails.
                if (bean.getStatus().getRespCode().equals("10000")){
                    //加载成功处理
                    mView.loadSucc(bean);
                }else {
                    //加载失败处理
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable throwable) {
            }
        });
        // Adding it here ties the lifetime of this request to the presenter.
        compositeSubscription.add(subscription);
    }
    @Override
    public void attachView(GetCollectContract.View view) {
        this.mView = view;
    }
    @Override
    public void onCreate() {
    }
    @Override
    public void onStart() {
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
        // Stops any pending reply from reaching the view.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

}
