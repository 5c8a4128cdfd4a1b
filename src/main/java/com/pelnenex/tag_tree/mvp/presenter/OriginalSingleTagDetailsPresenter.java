/*
 * Serves one tag's detail screen with three requests, each through its own usecase: load fetches
 * the tag, and follow and hide send actions. Replies with status code "10000" reach the view's
 * Succ methods with the bean; any other code sends respMsg to the matching Fail method. Only load
 * also reports transport errors, passing the exception's message to loadFail, so the view sees
 * both kinds of failure in one place. All subscriptions sit in one composite that onDestroy
 * unsubscribes.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalSingleTagDetailsContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OriginalSingleTagDetailsPresenter implements OriginalSingleTagDetailsContract.Presenter {

    private OriginalSingleTagDetailsContract.View mView;

    private FetchSingleTagDetailsActivityUsecase fetchSingleTagDetailsActivityUsecase;

    private FetchFollowUsecase fetchFollowUsecase;

    private FetchHiddenDoUsecase fetchHiddenDoUsecase;

    private CompositeSubscription compositeSubscription;

    /**
     * The three usecases are separate objects, so a follow or hide can run while the tag is still
     * loading.
     */
    public OriginalSingleTagDetailsPresenter(FetchSingleTagDetailsActivityUsecase fetchSingleTagDetailsActivityUsecase, FetchFollowUsecase fetchFollowUsecase, FetchHiddenDoUsecase fetchHiddenDoUsecase) {

        this.fetchSingleTagDetailsActivityUsecase = fetchSingleTagDetailsActivityUsecase;
        this.fetchFollowUsecase = fetchFollowUsecase;
        this.fetchHiddenDoUsecase = fetchHiddenDoUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        fetchSingleTagDetailsActivityUsecase.setParams(taskType,data);
        Subscription subscribe = fetchSingleTagDetailsActivityUsecase.execute(new HttpOnNextListener<SingleTagBean>() {
            @Override
            public void onError(Throwable e) {
                // getMessage can return null, so loadFail may receive null here as well as a
                // server message.
                mView.loadFail(e.getMessage());
            }

            @Override
            public void onNext(SingleTagBean bean) {
                if ((bean.getStatus().getRespCode()).equals("10000")){
                    mView.loadSucc(bean);
                }else{
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }
        });
        // Earlier loads are not cancelled; each one added here reaches the view when it replies,
        // until onDestroy.
        compositeSubscription.add(subscribe);
    }

    @Override
    public void follow(String taskType, String data) {

        fetchFollowUsecase.setParams(taskType,data);
        Subscription subscription = fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FollowBean bean) {

                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.followSucc(bean);
                }else {
                    mView.followFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void hide(String taskType, String data) {

        // hide works with a plain Bean; only its status is read before the bean is handed to
        // hideSucc.
        fetchHiddenDoUsecase.setParams(taskType,data);
        Subscription subscription = fetchHiddenDoUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Bean bean) {

                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.hideSucc(bean);
                }else {
                    mView.hideFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(OriginalSingleTagDetailsContract.View view) {
        // Must come before any reply, since every callback, including onError in load, calls mView
        // directly.
        this.mView = view;

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // After this the composite stays unsubscribed, so any request started later is ended as
        // soon as it is added.
        if (compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
