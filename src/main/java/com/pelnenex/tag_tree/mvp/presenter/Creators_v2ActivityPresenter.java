/*
 * Sends two kinds of request, a creators load and a follow, and turns each reply into a success or
 * failure call on the attached view. Each call first stores its type and data strings on its own
 * use case, then executes it and keeps the returned Subscription in one CompositeSubscription
 * shared by both calls. A reply counts as successful only when its status code string equals
 * "10000"; any other code sends the reply's message to the failure callback. onDestroy cancels
 * every kept subscription at once.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CreatorsBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchPopularCreatorsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.Creators_v2ActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Drives the creators screen: loads creators and sends follow requests, forwarding each reply to
 * the attached view.
 */
public class Creators_v2ActivityPresenter implements Creators_v2ActivityContract.Presenter{

    /**
     * Set only by attachView and read in every reply callback, so attachView has to run before the
     * first reply comes back.
     */
    private Creators_v2ActivityContract.View mView;
    private FetchPopularCreatorsActivityUsecase fetchPopularCreatorsActivityUsecase;
    private FetchFollowUsecase fetchFollowUsecase;
    /**
     * Collects the subscription of every load and follow call so that onDestroy can cancel all of
     * them with one unsubscribe.
     */
    private CompositeSubscription compositeSubscription;

    public Creators_v2ActivityPresenter( FetchPopularCreatorsActivityUsecase fetchPopularCreatorsActivityUsecase,FetchFollowUsecase fetchFollowUsecase) {
        this.fetchPopularCreatorsActivityUsecase = fetchPopularCreatorsActivityUsecase;
        this.fetchFollowUsecase = fetchFollowUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // An RxJava CompositeSubscription that has been unsubscribed also unsubscribes anything
        // added to it later, so a load or follow made after this point is cancelled at once.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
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
    public void load(String taskType,String data) {
        // The parameters go onto the shared use case instance before execute, so that this call's
        // values are the ones it runs with.
        fetchPopularCreatorsActivityUsecase.setParams(taskType,data);
        Subscription s = fetchPopularCreatorsActivityUsecase.execute(new HttpOnNextListener<CreatorsBean>() {
            @Override
            public void onNext(CreatorsBean result) {
                CreatorsBean bean = result;
                // The code is compared as a string: "10000" passes the whole bean to loadSucc,
                // while any other code, for example "10001", passes only the server's message to
                // loadFail.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(bean);
                } else {
                   mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request reaches the view through the same loadFail callback as a
                // rejected reply, carrying the exception's message instead of a server message.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void follow(String taskType, String data) {
        fetchFollowUsecase.setParams(taskType,data);
        // Follows the same steps as load, but the reply is a FollowBean and goes to followSucc or
        // followFail.
        Subscription s = fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
            @Override
            public void onNext(FollowBean result) {
                FollowBean bean = result;
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.followSucc(bean);
                } else {
                   mView.followFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Kept with the load subscriptions so that onDestroy also cancels a follow request that is
        // still pending.
        compositeSubscription.add(s);
    }

    @Override
    public void attachView(Creators_v2ActivityContract.View mView) {
        this.mView = mView;
    }


}
