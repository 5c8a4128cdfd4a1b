/*
 * Loads comments and posts replies through two usecases, forwarding each result to the attached
 * view. load and replayComment follow the same sequence: set the usecase's parameters, execute it,
 * and add the Subscription to the single composite that onDestroy cancels. A reply succeeds only
 * when its status code is "10000"; other codes pass respMsg to the matching fail method. Neither
 * method cancels its earlier calls, so rapid repeats each produce their own callback.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CommentBean;
import com.pelnenex.tag_tree.api.bean.ReplyBean;
import com.pelnenex.tag_tree.domain.FetchCommentFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchReplyCommentFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.CommentFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CommentFragmentPresenter implements CommentFragmentContract.Presenter{
    private FetchCommentFragmentUsecase fetchCommentFragmentUsecase;
    private CompositeSubscription compositeSubscription;
    private CommentFragmentContract.View mView;
    private FetchReplyCommentFragmentUsecase fetchReplyCommentFragmentUsecase;
    public CommentFragmentPresenter(FetchCommentFragmentUsecase fetchCommentFragmentUsecase, FetchReplyCommentFragmentUsecase fetchReplyCommentFragmentUsecase){
        this.fetchCommentFragmentUsecase=fetchCommentFragmentUsecase;
        this.fetchReplyCommentFragmentUsecase=fetchReplyCommentFragmentUsecase;
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        fetchCommentFragmentUsecase.setParams(taskType,data);
        Subscription subscription = fetchCommentFragmentUsecase.execute(new HttpOnNextListener<CommentBean>() {
            @Override
            public void onNext(CommentBean result) {
                if(result.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(result);
                }else {
                    mView.loadFail(result.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void replayComment(String taskType, String data) {
        // The reply usecase is a separate object from the comment one, so setting its parameters
        // here leaves the parameters of a load in flight untouched.
        fetchReplyCommentFragmentUsecase.setParams(taskType,data);
        Subscription subscription = fetchReplyCommentFragmentUsecase.execute(new HttpOnNextListener<ReplyBean>() {
            @Override
            public void onNext(ReplyBean result) {
                if(result.getStatus().getRespCode().equals("10000")){
                    mView.replyCommentSucc(result);
                }else {
                    mView.replyCommentFail(result.getStatus().getRespMsg());
                }
            }

            // Any error the request reports also reaches the view here, as replyCommentFail with
            // the exception's message. The reply screen therefore hears about both failed server
            // statuses and errors raised before a reply arrives.
            @Override
            public void onError(Throwable e) {
                mView.replyCommentFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(CommentFragmentContract.View v) {
        // Needed before the first reply arrives, because both callbacks of each request use mView
        // directly.
        mView=v;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}
