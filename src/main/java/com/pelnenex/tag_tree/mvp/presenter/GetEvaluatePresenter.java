/*
 * load sets the task type and data on FetchGetEvaluateUsecase, executes it, and records the
 * Subscription in the shared CompositeSubscription. The listener forwards a GetEvaluateBean with
 * status code 10000 to loadSucc and sends the server's message to loadFail for any other code.
 * attachView must come before the reply to load, because the listener uses mView without checking
 * it. Of the lifecycle methods, only onDestroy has any work to do.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.GetEvaluateBean;
import com.pelnenex.tag_tree.domain.FetchGetEvaluateUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetEvaluateContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads evaluations through FetchGetEvaluateUsecase.
 */
public class GetEvaluatePresenter implements GetEvaluateContract.Presenter {
    //注出View
    private GetEvaluateContract.View mView;
    //意图
    private FetchGetEvaluateUsecase fetchGetEvaluateUsecase;
    //RxJava辅助类   用于取消订阅
    private CompositeSubscription compositeSubscription;
    public GetEvaluatePresenter(FetchGetEvaluateUsecase fetchGetEvaluateUsecase) {
        this.fetchGetEvaluateUsecase =fetchGetEvaluateUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        fetchGetEvaluateUsecase.setParams(taskType,data);
        Subscription subscription = fetchGetEvaluateUsecase.execute(new HttpOnNextListener<GetEvaluateBean>() {
            @Override
            public void onNext(GetEvaluateBean bean) {
                // On success the view gets the whole bean; on failure it receives only the
                // response message, not the bean.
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
        compositeSubscription.add(subscription);
    }
    @Override
    public void attachView(GetEvaluateContract.View view) {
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
        // Cancels every pending evaluate request. A load made after this is cancelled as soon as
        // it is added.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
