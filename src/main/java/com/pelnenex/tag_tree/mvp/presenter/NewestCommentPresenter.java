/*
 * Retrieves a NewestCommentBean through FetchNewestCommentUsecase for the
 * NewestCommentFragmentContract view. Each load call starts a new request and adds its
 * Subscription to a shared CompositeSubscription, so several loads may be pending at once and
 * onDestroy cancels them all. The listener sends the result to loadSucc when respCode equals
 * "10000". Otherwise it calls loadFail with the respMsg or with the exception message.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestCommentFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewestCommentPresenter implements NewestCommentFragmentContract.Presenter {
    private NewestCommentFragmentContract.View mView;
    private FetchNewestCommentUsecase fetchNewestCommentUsecase;
    private CompositeSubscription compositeSubscription;
    public NewestCommentPresenter(
            FetchNewestCommentUsecase fetchNewestCommentUsecase){
        this.fetchNewestCommentUsecase=fetchNewestCommentUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
                // The parameters must be set before execute, which starts the request.
                fetchNewestCommentUsecase.setParams(taskType,data);
        Subscription sub= fetchNewestCommentUsecase.execute(new HttpOnNextListener<NewestCommentBean>() {
            @Override
            public void onNext(NewestCommentBean bean) {
                // Only the exact string "10000" counts. A code such as "10000 " with a trailing
                // space goes to loadFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else{
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request passes e.getMessage() to loadFail, which can be null when the
                // exception carries no message.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(sub);
    }

    @Override
    public void attachView(NewestCommentFragmentContract.View view) {
        mView=view;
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
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
