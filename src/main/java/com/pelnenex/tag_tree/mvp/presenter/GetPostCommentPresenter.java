/*
 * Fetches post comments through an injected use case and hands the outcome to an attached view.
 * load passes its two strings to the use case and starts it; the listener then sends the whole
 * response to loadSucc or only its message to loadFail, chosen by the status code. Subscriptions
 * from every load call collect in one CompositeSubscription, which onDestroy releases. attachView
 * has to run before any response comes back, since the listener calls mView without a null check.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.GetPostCommentBean;
import com.pelnenex.tag_tree.domain.FetchPostCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetPostCommentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GetPostCommentPresenter implements GetPostCommentContract.Presenter {

    private GetPostCommentContract.View mView;
    private FetchPostCommentUsecase fetchPostCommentUsecase;
    @SuppressWarnings("all")
    private CompositeSubscription compositeSubscription;

    public GetPostCommentPresenter(FetchPostCommentUsecase fetchPostCommentUsecase) {
        this.fetchPostCommentUsecase = fetchPostCommentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // The parameters are set on the use case just before execute, for this request.
        fetchPostCommentUsecase.setParams(taskType, data);
        Subscription subscription = fetchPostCommentUsecase.execute(new HttpOnNextListener<GetPostCommentBean>() {
            @Override
            public void onNext(GetPostCommentBean bean) {
                // Only the exact string "10000" picks the success path; a code such as "10001"
                // sends the response's message to loadFail.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(bean);
                } else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(GetPostCommentContract.View view) {
        this.mView = view;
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
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }
}
