/*
 * Drives a post screen with four requests: load fetches a PostLeavingBean through
 * fetchInsAllLeavindUsecase, while reply, like and del each send a request answered by a plain
 * Bean. Every method sets taskType and data on its own use case, executes it, and adds the
 * Subscription to one CompositeSubscription that onDestroy unsubscribes. Each listener maps a
 * thrown error or a status code other than "10000" to the matching fail callback, and a "10000"
 * code to the success callback, giving the view one callback per response.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.PostLeavingBean;
import com.pelnenex.tag_tree.domain.FetchDelPostLeavingUsecase;
import com.pelnenex.tag_tree.domain.FetchInsAllLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLeavindUsecase;
import com.pelnenex.tag_tree.domain.FetchInsLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostAllContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PostAllPresenter implements PostAllContract.Presenter {
    private FetchInsAllLeavindUsecase fetchInsAllLeavindUsecase;
    private FetchInsLeavindUsecase fetchInsLeavindUsecase;
    private FetchInsLikeUsecase fetchInsLikeUsecase;
    private FetchDelPostLeavingUsecase fetchDelPostLeavingUsecase;

    private CompositeSubscription compositeSubscription;//处理请求

    /**
     * Takes one use case per request method; the container created here is shared by all four.
     */
    public PostAllPresenter(FetchInsAllLeavindUsecase fetchInsAllLeavindUsecase, FetchInsLeavindUsecase fetchInsLeavindUsecase, FetchInsLikeUsecase fetchInsLikeUsecase, FetchDelPostLeavingUsecase fetchDelPostLeavingUsecase) {
       this.fetchInsAllLeavindUsecase=fetchInsAllLeavindUsecase;
       this.fetchInsLeavindUsecase=fetchInsLeavindUsecase;
       this.fetchInsLikeUsecase=fetchInsLikeUsecase;
       this.fetchDelPostLeavingUsecase=fetchDelPostLeavingUsecase;

        this.compositeSubscription=new CompositeSubscription();

    }

    private PostAllContract.View mView;
    @Override
    public void attachView(PostAllContract.View view) {
        // Listeners call this view when results arrive, so it must be attached before any request
        // completes.
        this.mView=view;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void load(String taskType, String data) {
        // Parameters are placed on the use case just before execute, so each call reconfigures the
        // same instance.
        fetchInsAllLeavindUsecase.setParams(taskType,data);
        Subscription subscription= fetchInsAllLeavindUsecase.execute(new HttpOnNextListener<PostLeavingBean>(){
            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }

            @Override
            public void onNext(PostLeavingBean postLeavingBean) {
                // For example, a code of "10000" passes the whole PostLeavingBean to loadSucc,
                // while "10001" passes only its respMsg to loadFail.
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
                // Reply failures from the request itself reuse replyFail with the exception
                // message.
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
        // Like follows the same pattern as reply, with likeSucc and likeFail as its outcomes.
        fetchInsLikeUsecase.setParams(taskType,data);
        Subscription subscription= fetchInsLikeUsecase.execute(new HttpOnNextListener<Bean>(){
            @Override
            public void onError(Throwable e) {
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
        // Delete results go to delSucc or delFail by the same status rule.
        fetchDelPostLeavingUsecase.setParams(taskType,data);
        Subscription subscription= fetchDelPostLeavingUsecase.execute(new HttpOnNextListener<Bean>(){
            @Override
            public void onError(Throwable e) {
                mView.delFail(e.getMessage());
            }

            @Override
            public void onNext(Bean bean) {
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
        // Cancels every pending load, reply, like and del at once; the check keeps a second call
        // from doing anything.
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
