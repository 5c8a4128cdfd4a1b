/*
 * Loads one post detail. load stores the parameters on the injected use case and executes it with
 * a listener that sorts the reply into loadSucc or loadFail on the attached View, then keeps the
 * returned Subscription. attachView must run before any result arrives, because both callbacks
 * dereference mView. onDestroy cancels every request still held, and the other lifecycle hooks do
 * nothing.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.PostDetailBean;
import com.pelnenex.tag_tree.domain.FetchPostActiveUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostHotActiveContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 热门动态：通过一个用例加载帖子详情，结果交给绑定的 View。
 */
public class PostHotActivePresenter implements PostHotActiveContract.Presenter {

    private FetchPostActiveUsecase fetchPostActiveUsecase;

    private CompositeSubscription compositeSubscription;//处理请求

    public PostHotActivePresenter(FetchPostActiveUsecase fetchPostActiveUsecase) {
        this.fetchPostActiveUsecase = fetchPostActiveUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    /**
     * Set only by attachView; it stays null until then, and onDestroy does not clear it.
     */
    private PostHotActiveContract.View mView;

    @Override
    public void attachView(PostHotActiveContract.View view) {
        this.mView = view;
    }

    @Override
    public void load(String taskType, String data) {
        fetchPostActiveUsecase.setParams(taskType, data);
        Subscription subscription = fetchPostActiveUsecase.execute(new HttpOnNextListener<PostDetailBean>() {
            @Override
            public void onNext(PostDetailBean postDetailBean) {
                // 只有 "10000" 表示成功，其余情况把服务端的 respMsg 交给 loadFail
                if (postDetailBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(postDetailBean);
                } else {
                    mView.loadFail(postDetailBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors that reach the listener reuse loadFail with the Throwable's message, so
                // the View gets them through the same method as a server refusal.
                mView.loadFail(e.getMessage());
            }
        });
        // Held in the composite so onDestroy can cancel it; after onDestroy, RxJava's
        // CompositeSubscription unsubscribes anything added to it at once.
        compositeSubscription.add(subscription);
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
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
