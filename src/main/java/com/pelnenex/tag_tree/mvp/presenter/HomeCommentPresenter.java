/*
 * Loads home comments through an injected use case and passes the results to an attached view.
 * load sets the use case's parameters, executes it, and tracks the subscription in a
 * CompositeSubscription that onDestroy unsubscribes. The listener calls loadSucc with the
 * HomeCommentBean when the status code equals "10000". A different code or an error from the
 * request ends in loadFail, carrying either the response message or the throwable's message.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HomeCommentBean;
import com.pelnenex.tag_tree.domain.FetchHomeCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeCommentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HomeCommentPresenter implements HomeCommentContract.Presenter {

    private HomeCommentContract.View mView;
    private FetchHomeCommentUsecase fetchHomeCommentUsecase;
    @SuppressWarnings("all")
    private CompositeSubscription compositeSubscription;

    public HomeCommentPresenter(FetchHomeCommentUsecase fetchHomeCommentUsecase) {
        this.fetchHomeCommentUsecase = fetchHomeCommentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        fetchHomeCommentUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeCommentUsecase.execute(new HttpOnNextListener<HomeCommentBean>() {
            @Override
            public void onNext(HomeCommentBean bean) {
                // equals compares the code as an exact string, so a code of "10000 " with a
                // trailing space takes the failure branch.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(bean);
                } else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The message may be null for exceptions built without one, and loadFail receives
                // it unchanged.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(HomeCommentContract.View view) {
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
