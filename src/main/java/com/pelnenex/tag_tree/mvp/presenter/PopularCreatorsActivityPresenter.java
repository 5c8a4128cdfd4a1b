/*
 * Serves a popular-creators screen with two requests: load fetches a CreatorsBean and follow sends
 * a follow request for the given parameters. Each sets taskType and data on its use case, executes
 * it, and keeps the Subscription in a shared CompositeSubscription that onDestroy unsubscribes.
 * Listener results become view callbacks chosen by the response status code.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CreatorsBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchPopularCreatorsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.PopularCreatorsActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PopularCreatorsActivityPresenter implements PopularCreatorsActivityContract.Presenter {
    private FetchPopularCreatorsActivityUsecase fetchPopularCreatorsActivityUsecase;
    private FetchFollowUsecase fetchFollowUsecase;

    private CompositeSubscription compositeSubscription;//处理请求

    /**
     * Stores both use cases and creates the subscription container shared by load and follow.
     */
    public PopularCreatorsActivityPresenter(FetchPopularCreatorsActivityUsecase fetchPopularCreatorsActivityUsecase,FetchFollowUsecase fetchFollowUsecase) {
        this.fetchPopularCreatorsActivityUsecase=fetchPopularCreatorsActivityUsecase;
        this.fetchFollowUsecase=fetchFollowUsecase;
        this.compositeSubscription=new CompositeSubscription();

    }

    private PopularCreatorsActivityContract.View mView;
    @Override
    public void attachView(PopularCreatorsActivityContract.View view) {
         // The listeners dereference this view when results arrive, so it must be set before any
         // request completes.
         this.mView=view;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void load(String taskType, String data) {
        fetchPopularCreatorsActivityUsecase.setParams(taskType,data);
       Subscription subscription= fetchPopularCreatorsActivityUsecase.execute(new HttpOnNextListener<CreatorsBean>(){
           @Override
           public void onError(Throwable e) {
               // Errors from the request reach the same loadFail method as a rejected status,
               // carrying the exception message.
               mView.loadFail(e.getMessage());
           }

           @Override
           public void onNext(CreatorsBean creatorsBean) {
               // Only a code equal to "10000" counts as success; for example "10001" sends respMsg
               // to loadFail.
               if (creatorsBean.getStatus().getRespCode().equals("10000")){
                   mView.loadSucc(creatorsBean);
               }else {
                   mView.loadFail(creatorsBean.getStatus().getRespMsg());
               }
           }
       });
       compositeSubscription.add(subscription);
    }

    @Override
    public void follow(String taskType, String data) {
        fetchFollowUsecase.setParams(taskType,data);
       Subscription subscription= fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>(){
           @Override
           public void onError(Throwable e) {

           }

           @Override
           public void onNext(FollowBean followBean) {
               // The same rule picks between followSucc with the whole bean and followFail with
               // respMsg.
               if (followBean.getStatus().getRespCode().equals("10000")){
                   mView.followSucc(followBean);
               }else {
                   mView.followFail(followBean.getStatus().getRespMsg());
               }
           }
       });
       compositeSubscription.add(subscription);
    }

    @Override
    public void onDestroy() {
        // Cancels both kinds of pending request together; the check skips the call if it already
        // ran.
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
