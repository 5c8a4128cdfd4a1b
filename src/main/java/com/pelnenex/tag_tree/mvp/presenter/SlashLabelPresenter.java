/*
 * load sets taskType and data on the usecase, executes it, and keeps the Subscription in a
 * composite that onDestroy cancels. A respCode of "10000" sends the LabelBean to loadSucc; another
 * code, or an error thrown by the call, sends a message to loadFail.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.mvp.contract.SlashLabelContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter that loads one page of labels and passes the result to the view.
 */
public class SlashLabelPresenter implements SlashLabelContract.Presenter {

    private FetchLabelUsecase fetchLabelUsecase;

    private CompositeSubscription compositeSubscription;
    /**
     * Assigned by attachView, and it must be set before a reply or error arrives.
     */
    private SlashLabelContract.View mView;

    public SlashLabelPresenter(FetchLabelUsecase fetchLabelUsecase){
        this.fetchLabelUsecase=fetchLabelUsecase;
        compositeSubscription=new CompositeSubscription();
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

    @Override
    public void onDestroy() {
        // Stops a pending load so that neither callback reaches the view after destroy; loads
        // started later are cancelled when they are added.
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void load(String taskType, String data) {
        fetchLabelUsecase.setParams(taskType,data);
        Subscription subscription=fetchLabelUsecase.execute(new HttpOnNextListener<LabelBean>() {
            @Override
            public void onNext(LabelBean labelBean) {
                if(labelBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(labelBean);
                }else {
                    mView.loadFail(labelBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors share loadFail with server refusals; the text is the exception's message,
                // which can be null.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(SlashLabelContract.View view) {
        this.mView=view;
    }
}
