/*
 * Loads the look-around feed for the view of LookAround_v2Contract through a
 * FetchLookAroundLoadUsecase. load sets the parameters, executes the use case and stores the
 * Subscription. The listener sends a bean with code 10000 to loadSucc, and any other code or a
 * thrown error to loadFail. onDestroy unsubscribes everything still pending.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.domain.FetchLookAroundLoadUsecase;
import com.pelnenex.tag_tree.mvp.contract.LookAround_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LookAround_v2Presenter implements LookAround_v2Contract.Presenter {
    private LookAround_v2Contract.View mView;
    private FetchLookAroundLoadUsecase fetchLookAroundLoadUsecase;
    private CompositeSubscription compositeSubscription;

    public LookAround_v2Presenter(FetchLookAroundLoadUsecase fetchLookAroundLoadUsecase) {
        this.fetchLookAroundLoadUsecase = fetchLookAroundLoadUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // The arguments go to the use case through setParams, because execute takes only the
        // listener.
        fetchLookAroundLoadUsecase.setParams(taskType, data);
        Subscription subscription = fetchLookAroundLoadUsecase.execute(new HttpOnNextListener<LookAroundBean>() {
            @Override
            public void onNext(LookAroundBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(bean);
                } else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage of a Throwable may be null, so loadFail can receive null.
                mView.loadFail(e.getMessage());
            }
        });
        // If the composite is already unsubscribed, RxJava 1 cancels this call immediately.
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
    public void attachView(LookAround_v2Contract.View mView) {
        // Must run before the first reply, since both callbacks dereference mView.
        this.mView = mView;
    }

    @Override
    public void onDestroy() {
        // Ends every pending load; after this point, any new load is cancelled on add.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
