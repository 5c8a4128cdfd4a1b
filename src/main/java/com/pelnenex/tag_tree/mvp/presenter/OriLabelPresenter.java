/*
 * Loads label data for a view: load sets a task type and data string on the use case, executes it,
 * and passes a LabelBean to loadSucc or a message to loadFail. attachView must run first, since
 * the listener reads mView when the response arrives. The Subscription is kept in a
 * CompositeSubscription so onDestroy can cancel the request.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriLabelContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OriLabelPresenter implements OriLabelContract.Presenter {
    /**
     * Assigned only in attachView and read inside the listener.
     */
    private OriLabelContract.View mView;
    private CompositeSubscription compositeSubscription; //订阅总和
    private FetchLabelUsecase fetchLabelUsecase;

    public OriLabelPresenter(FetchLabelUsecase fetchLabelUsecase) {
        this.fetchLabelUsecase = fetchLabelUsecase;
        //对订阅进行初始化
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // Each call overwrites the parameters left on the reused use case by the previous call.
        fetchLabelUsecase.setParams(taskType, data);
        Subscription subscription = fetchLabelUsecase.execute(new HttpOnNextListener<LabelBean>() {
            @Override
            public void onNext(LabelBean labelBean) {
                // Only the code "10000" counts as success; any other code sends respMsg to
                // loadFail.
                if (labelBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(labelBean);
                } else {
                    mView.loadFail(labelBean.getStatus().getRespMsg());
                }
            }

            // Errors are reported to the view through loadFail.
            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });
        // After onDestroy, a newly added subscription is unsubscribed at once, so a late load is
        // cancelled.
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void attachView(OriLabelContract.View view) {
        mView = view;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check makes a repeated onDestroy harmless.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();  //拿到订阅者 解除订阅 (让订阅总和,和订阅消息队列解除说订阅关系)
        }
    }

    @Override
    public void onStart() {

    }
}
