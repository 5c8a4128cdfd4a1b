/*
 * Loads post detail for one screen: load sets taskType and data on the post-active use case,
 * executes it, and reports the PostDetailBean or a failure message to the attached view. The
 * Subscription is kept in a CompositeSubscription that onDestroy unsubscribes.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.PostDetailBean;
import com.pelnenex.tag_tree.domain.FetchPostActiveUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostActiveContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PostActivePresenter implements PostActiveContract.Presenter {

    private FetchPostActiveUsecase fetchPostActiveUsecase;


    private CompositeSubscription compositeSubscription;//处理请求


    public PostActivePresenter(FetchPostActiveUsecase fetchPostActiveUsecase) {

        this.fetchPostActiveUsecase=fetchPostActiveUsecase;

        this.compositeSubscription=new CompositeSubscription();
    }


    private PostActiveContract.View mView;
    @Override
    public void attachView(PostActiveContract.View view) {
        // The listener reads this view when the response arrives, so attach it before calling
        // load.
        this.mView=view;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void load(String taskType, String data) {
        fetchPostActiveUsecase.setParams(taskType,data);
       Subscription subscription= fetchPostActiveUsecase.execute(new HttpOnNextListener<PostDetailBean>(){
           @Override
           public void onError(Throwable e) {
                // Errors and rejected responses both end in loadFail, one with the exception
                // message and one with respMsg.
                mView.loadFail(e.getMessage());
           }

           @Override
           public void onNext(PostDetailBean postDetailBean) {
                // Success requires the status code to equal "10000"; the full bean then goes to
                // loadSucc.
                if (postDetailBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(postDetailBean);
                }else {
                    mView.loadFail(postDetailBean.getStatus().getRespMsg());
                }
           }
       });
        compositeSubscription.add(subscription);
    }


    @Override
    public void onDestroy() {
        // Cancels a load still in flight; the check makes repeated calls harmless.
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }
}
