/*
 * Presenter for a style-library screen: load runs one use case and reports the result to the
 * attached view as loadSucc or loadFail. The view is stored by attachView and read later inside
 * the asynchronous callback, so it has to be attached before any response arrives. Every request's
 * subscription goes into one CompositeSubscription, and onDestroy cancels them all together.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.StyleLibraryBean;
import com.pelnenex.tag_tree.domain.FetchStyleLibraryFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.StyleLibraryFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class StyleLibraryFragmentPresenter implements StyleLibraryFragmentContract.Presenter {
    private StyleLibraryFragmentContract.View mView;
    private FetchStyleLibraryFragmentUsecase fetchStyleLibraryFragmentUsecase;
    /**
     * Created once in the constructor and never replaced, so it collects the subscription from
     * every load call.
     */
    private CompositeSubscription compositeSubscription;

    public StyleLibraryFragmentPresenter(FetchStyleLibraryFragmentUsecase fetchStyleLibraryFragmentUsecase) {
        this.fetchStyleLibraryFragmentUsecase = fetchStyleLibraryFragmentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // The call's parameters are set on the shared use case before execute starts the request.
        fetchStyleLibraryFragmentUsecase.setParams(taskType, data);
        Subscription subscription = fetchStyleLibraryFragmentUsecase.execute(new HttpOnNextListener<StyleLibraryBean>() {
            @Override
            public void onNext(StyleLibraryBean styleLibraryBean) {

                // Only a respCode equal to the string "10000" routes to loadSucc; any other code,
                // such as "10001", passes respMsg to loadFail. getStatus() is dereferenced without
                // a null check.
                if (styleLibraryBean.getStatus()
                        .getRespCode()
                        .equals("10000")) {
                    mView.loadSucc(styleLibraryBean);
                } else {
                    mView.loadFail(styleLibraryBean.getStatus()
                            .getRespMsg());
                }
            }

            // The error is not forwarded, so on failure the view gets neither loadSucc nor
            // loadFail.
            @Override
            public void onError(Throwable e) {

            }
        });
        // In RxJava 1, a subscription added to a composite that is already unsubscribed is
        // cancelled at once, so a load after onDestroy never delivers.
        compositeSubscription.add(subscription);
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void attachView(StyleLibraryFragmentContract.View view) {
        this.mView =view;
    }

    @Override
    public void onCreate() {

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
        // The isUnsubscribed check turns a repeated onDestroy into a no-op.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
