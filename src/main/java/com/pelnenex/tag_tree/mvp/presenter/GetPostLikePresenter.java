/*
 * Fetches post likes through an injected use case and reports the result to an attached view. Each
 * load call configures and starts the use case, and its listener routes the response by status
 * code: the whole bean goes to loadSucc, or just the response message goes to loadFail. The view
 * must be attached before a response is delivered, because the callback reads mView directly.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.GetPostLikeBean;
import com.pelnenex.tag_tree.domain.FetchPostLikeUsecase;
import com.pelnenex.tag_tree.mvp.contract.GetPostLikeContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class GetPostLikePresenter implements GetPostLikeContract.Presenter {

    private GetPostLikeContract.View mView;
    private FetchPostLikeUsecase fetchPostLikeUsecase;
    @SuppressWarnings("all")
    private CompositeSubscription compositeSubscription;

    public GetPostLikePresenter(FetchPostLikeUsecase fetchPostLikeUsecase) {
        this.fetchPostLikeUsecase = fetchPostLikeUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // The parameters are set on the use case just before execute, for this request.
        fetchPostLikeUsecase.setParams(taskType, data);
        Subscription subscription = fetchPostLikeUsecase.execute(new HttpOnNextListener<GetPostLikeBean>() {
            @Override
            public void onNext(GetPostLikeBean bean) {
                // The check goes through getStatus and getRespCode, so the response must carry a
                // status with a non-null code before either view method can be reached.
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
    public void attachView(GetPostLikeContract.View view) {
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
        // After this the composite stays unsubscribed, and RxJava 1 unsubscribes anything added to
        // it later, so a load made after onDestroy is cancelled at once.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }
}
