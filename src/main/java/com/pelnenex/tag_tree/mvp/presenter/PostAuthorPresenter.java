/*
 * Handles four requests for a post screen: load fetches a PostLeavingBean through
 * fetchInsAuthorLeavindUsecase, and reply, like and del each send a request answered by a plain
 * Bean. Each method sets taskType and data on its use case, executes it with a listener, and adds
 * the Subscription to one CompositeSubscription. Listeners route a "10000" status code to the
 * success callback and any other code or thrown error to the fail callback; onDestroy unsubscribes
 * the group so late results stop reaching the view.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.domain.FetchDelPostLeavingUsecase;
import com.pelnenex.tag_tree.domain.FetchInsAuthorLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostAuthorContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PostAuthorPresenter implements PostAuthorContract.Presenter {
    private FetchInsAuthorLeavindUsecase fetchInsAuthorLeavindUsecase;
    private FetchInsLeavindUsecase fetchInsLeavindUsecase;
    private FetchInsLikeUsecase fetchInsLikeUsecase;
    private FetchDelPostLeavingUsecase fetchDelPostLeavingUsecase;

    private CompositeSubscription compositeSubscription;//处理请求

    /**
     * Stores one use case per request method and creates the subscription container they all
     * share.
     */
    public PostAuthorPresenter(FetchInsAuthorLeavindUsecase fetchInsAuthorLeavindUsecase, FetchInsLeavindUsecase fetchInsLeavindUsecase, FetchInsLikeUsecase fetchInsLikeUsecase, FetchDelPostLeavingUsecase fetchDelPostLeavingUsecase) {
       this.fetchInsAuthorLeavindUsecase=fetchInsAuthorLeavindUsecase;
       this.fetchInsLeavindUsecase=fetchInsLeavindUsecase;
       this.fetchInsLikeUsecase=fetchInsLikeUsecase;
       this.fetchDelPostLeavingUsecase=fetchDelPostLeavingUsecase;
        this.compositeSubscription=new CompositeSubscription();

    }

    private PostAuthorContract.View mView;
    @Override
    public void attachView(PostAuthorContract.View view) {
        // Each listener calls this view on its result, so the view must be attached before a
        // request completes.
        this.mView=view;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void load(String taskType, String data) {
        // Parameters are set right before execute, so the use case carries this call's taskType
        // and data.
        fetchInsAuthorLeavindUsecase.setParams(taskType,data);
        Subscription subscription= fetchInsAuthorLeavindUsecase.execute(new HttpOnNextListener<PostLeavingBean>(){
            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }

            @Override
            public void onNext(PostLeavingBean postLeavingBean) {
                // A code equal to "10000" sends the bean to loadSucc; any other, for example
                // "10001", sends its respMsg to loadFail.
                if (postLeavingBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(postLeavingBean);
                }else {
                    mView.loadFail(postLeavingBean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void reply(String taskType, String data) {
        fetchInsLeavindUsecase.setParams(taskType,data);
        Subscription subscription= fetchInsLeavindUsecase.execute(new HttpOnNextListener<Bean>(){
            @Override
            public void onError(Throwable e) {
                // A thrown error ends in replyFail with the exception message, like a rejected
                // status.
                mView.replyFail(e.getMessage());
            }

            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.replySucc(bean);
                }else {
                    mView.replyFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void like(String taskType, String data) {
        fetchInsLikeUsecase.setParams(taskType,data);
        Subscription subscription= fetchInsLikeUsecase.execute(new HttpOnNextListener<Bean>(){
            @Override
            public void onError(Throwable e) {
                // Like failures from the request itself reach likeFail with the exception message.
                mView.likeFail(e.getMessage());
            }

            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.likeSucc(bean);
                }else {
                    mView.likeFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void del(String taskType, String data) {
        fetchDelPostLeavingUsecase.setParams(taskType,data);
        Subscription subscription= fetchDelPostLeavingUsecase.execute(new HttpOnNextListener<Bean>(){
            @Override
            public void onError(Throwable e) {
                mView.delFail(e.getMessage());
            }

            @Override
            public void onNext(Bean bean) {
                // Same status rule for deletes: "10000" calls delSucc, anything else calls delFail
                // with respMsg.
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.delSucc(bean);
                }else {
                    mView.delFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    public void onDestroy() {
        // Cancels all pending requests together; the check skips the work if onDestroy already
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
