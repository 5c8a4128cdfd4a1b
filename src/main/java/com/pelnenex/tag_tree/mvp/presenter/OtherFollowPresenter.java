/*
 * Fetches a HomeFanstBean through a single usecase and hands the outcome to the attached view:
 * status code "10000" delivers the whole bean to loadSucc, any other code delivers its respMsg to
 * loadFail, and a thrown error delivers its message to loadFail too. Subscriptions gather in one
 * CompositeSubscription so onDestroy can cancel every request still running.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HomeFanstBean;
import com.pelnenex.tag_tree.domain.FetchHomeFansUsecase;
import com.pelnenex.tag_tree.mvp.contract.OtherFollowContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OtherFollowPresenter implements OtherFollowContract.Presenter {

    private FetchHomeFansUsecase fetchHomeFansUsecase;
    /**
     * Holds the view given to attachView; the listener reads it on every response, so attaching
     * must happen before the first request completes.
     */
    private OtherFollowContract.View mView;
    private CompositeSubscription compositeSubscription;

    public OtherFollowPresenter(FetchHomeFansUsecase fetchHomeFansUsecase) {
        this.fetchHomeFansUsecase = fetchHomeFansUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void load(String taskType, String data) {
        // taskType and data must be set before execute, which receives only the listener.
        fetchHomeFansUsecase.setParams(taskType, data);


        Subscription subscribe = fetchHomeFansUsecase.execute(new HttpOnNextListener<HomeFanstBean>() {
            @Override
            public void onNext(HomeFanstBean homeFanstBean) {
                // Success depends on the exact string "10000"; for example a respCode of "20000"
                // sends only the respMsg text to loadFail and the bean itself is dropped.
                if (homeFanstBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(homeFanstBean);
                } else {
                    mView.loadFail(homeFanstBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }

        });
        // Registering here is what lets onDestroy stop this request; subscriptions added after
        // onDestroy are unsubscribed immediately by the composite.
        compositeSubscription.add(subscribe);

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void attachView(OtherFollowContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void onDestroy() {
        // The guard skips unsubscribing when it has already been done; afterwards no pending
        // listener calls the view.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onStart() {
    }
}
