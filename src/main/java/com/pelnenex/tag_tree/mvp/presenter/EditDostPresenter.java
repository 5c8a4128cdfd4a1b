/*
 * Presenter for an EditPostContract view that holds two use cases, fetchInsCreateUsecase and
 * fetchInsUpdateUsecase, and a CompositeSubscription; all its lifecycle methods other than
 * onDestroy do nothing.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.domain.FetchInsCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchInsUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.EditPostContract;

import rx.subscriptions.CompositeSubscription;

public class EditDostPresenter implements EditPostContract.Presenter {

    private FetchInsCreateUsecase fetchInsCreateUsecase;
    private FetchInsUpdateUsecase fetchInsUpdateUsecase;

    private EditPostContract.View mView;
    /**
     * Created in the constructor; onDestroy unsubscribes it when it exists and has not already
     * been unsubscribed.
     */
    private CompositeSubscription compositeSubscription;

    public EditDostPresenter(FetchInsCreateUsecase fetchInsCreateUsecase,
                             FetchInsUpdateUsecase fetchInsUpdateUsecase) {

        this.fetchInsCreateUsecase = fetchInsCreateUsecase;
        this.fetchInsUpdateUsecase = fetchInsUpdateUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void attachView(EditPostContract.View mView) {
        // Keeps the view passed in, replacing any earlier one.
        this.mView = mView;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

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

    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }

}
