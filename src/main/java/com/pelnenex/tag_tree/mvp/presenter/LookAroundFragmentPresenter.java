/*
 * Loads the look-around feed for a fragment. load passes taskType and data to the look-around use
 * case, executes it, and sends the LookAroundBean to loadSucc or a message to loadFail. The
 * Subscription joins a CompositeSubscription that onDestroy cancels, and attachView must supply
 * the view before any reply is delivered.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.mvp.contract.LookAroundFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LookAroundFragmentPresenter implements LookAroundFragmentContract.Presenter {

    private LookAroundFragmentContract.View mView;
    private FetchLookAroundLoadUsecase fetchLookAroundLoadUsecase;
    private CompositeSubscription compositeSubscription;

    public LookAroundFragmentPresenter(FetchLookAroundLoadUsecase fetchLookAroundLoadUsecase) {
        this.fetchLookAroundLoadUsecase = fetchLookAroundLoadUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // The parameters are set on the use case before execute.
        fetchLookAroundLoadUsecase.setParams(taskType, data);
        Subscription subscription = fetchLookAroundLoadUsecase.execute(new HttpOnNextListener<LookAroundBean>() {
            @Override
            public void onNext(LookAroundBean bean) {
                // A code of exactly 10000 calls loadSucc with the whole bean; any other code
                // passes only the status message.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(bean);
                } else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors share loadFail with rejected replies; the message comes from the
                // Throwable and can be null.
                mView.loadFail(e.getMessage());
            }
        });
        // Added after execute so that onDestroy can cancel a load still in flight.
        compositeSubscription.add(subscription);
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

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
    public void attachView(LookAroundFragmentContract.View mView) {
        // Callbacks read this field when they run, so attaching a new view redirects pending
        // replies.
        this.mView = mView;
    }

    @Override
    public void onDestroy() {
        // A second onDestroy is a no-op because of the isUnsubscribed check.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
