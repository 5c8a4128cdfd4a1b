/*
 * Loads a GetCommentBean by executing FetchGetCommentUsecase with the given task type and data,
 * then forwards the reply to GetCommentContract.View. onNext checks the status code: 10000 calls
 * loadSucc with the bean, and anything else calls loadFail with the server's message. Every
 * Subscription goes into one CompositeSubscription, which onDestroy unsubscribes. attachView must
 * be called before a reply arrives.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.domain.FetchGetCommentUsecase;
import com.pelnenex.tag_tree.domain.GetCommentBean;
import com.pelnenex.tag_tree.mvp.contract.GetCommentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GetCommentPresenter implements GetCommentContract.Presenter {
    private GetCommentContract.View mView;
    private FetchGetCommentUsecase fetchGetCommentUsecase;
    private CompositeSubscription compositeSubscription;
    /**
     * Creates the subscription group up front, so load can add to it at any time before onDestroy.
     */
    public GetCommentPresenter(FetchGetCommentUsecase fetchGetCommentUsecase) {
        this.fetchGetCommentUsecase =fetchGetCommentUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        // Set the parameters before execute, which reads them.
        fetchGetCommentUsecase.setParams(taskType,data);
        Subscription subscription = fetchGetCommentUsecase.execute(new HttpOnNextListener<GetCommentBean>() {
            @Override
            public void onNext(GetCommentBean getCommentBean) {
                if (getCommentBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(getCommentBean);
                }else {
                    mView.loadFail(getCommentBean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable throwable) {
            }
        });
        // Each load adds its own Subscription, so several loads can be pending at once and are all
        // cancelled together.
        compositeSubscription.add(subscription);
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
    public void attachView(GetCommentContract.View view) {
        this.mView = view;
    }
    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
