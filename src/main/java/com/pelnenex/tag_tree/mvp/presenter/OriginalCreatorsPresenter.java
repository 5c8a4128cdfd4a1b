/*
 * Serves a view with two requests: load fetches creator data and follow sends a follow request.
 * Each sets a task type and data string on its own use case, executes it, and routes the result to
 * a success or failure callback on mView, treating any response code other than "10000" as a
 * failure. attachView has to come before any response, and every Subscription is kept in one
 * CompositeSubscription that onDestroy unsubscribes.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalCreatorsUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalCreatorsContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OriginalCreatorsPresenter implements OriginalCreatorsContract.Presenter {
    /**
     * Set by attachView and read only inside the listeners when their responses arrive.
     */
    private OriginalCreatorsContract.View mView;
    private CompositeSubscription compositeSubscription; //订阅总和
    private FetchOriginalCreatorsUsecase fetchOriginalCreatorsUsecase;
    private FetchFollowUsecase fetchFollowUsecase;

    public OriginalCreatorsPresenter(FetchOriginalCreatorsUsecase fetchOriginalCreatorsUsecase, FetchFollowUsecase fetchFollowUsecase) {
        this.fetchOriginalCreatorsUsecase = fetchOriginalCreatorsUsecase;
        this.fetchFollowUsecase = fetchFollowUsecase;
        //对订阅进行初始化
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // The use case instance is reused, so each load call replaces the task type and data left
        // by the previous one.
        fetchOriginalCreatorsUsecase.setParams(taskType, data);
        Subscription subscription = fetchOriginalCreatorsUsecase.execute(new HttpOnNextListener<OriginalCreatorsBean>() {
            @Override
            public void onNext(OriginalCreatorsBean originalCreatorsBean) {
                // Only "10000" reaches loadSucc; any other code sends respMsg to loadFail, the
                // same callback used for thrown errors.
                if (originalCreatorsBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(originalCreatorsBean);
                } else {
                    mView.loadFail(originalCreatorsBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });
        // Collected so onDestroy can cancel it; if added after onDestroy, it is unsubscribed at
        // once.
        compositeSubscription.add(subscription);
    }

    @Override
    public void follow(String taskType, String data) {
        // follow uses a separate use case from load, so a follow request does not change the
        // parameters of a pending load.
        fetchFollowUsecase.setParams(taskType, data);
        Subscription subscription = fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
            @Override
            public void onNext(FollowBean followBean) {
                // The follow result passes the same "10000" test, with respMsg sent to followFail
                // on any other code.
                if (followBean.getStatus().getRespCode().equals("10000")) {
                    mView.followSucc(followBean);
                } else {
                    mView.followFail(followBean.getStatus().getRespMsg());
                }
            }

            // Errors are reported to the view through followFail.
            @Override
            public void onError(Throwable e) {
                mView.followFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void attachView(OriginalCreatorsContract.View view) {
        mView = view;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The field is set in the constructor and never reassigned; isUnsubscribed turns a second
        // onDestroy into a no-op.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();  //拿到订阅者 解除订阅 (让订阅总和,和订阅消息队列解除说订阅关系)
        }
    }

    @Override
    public void onStart() {

    }
}
