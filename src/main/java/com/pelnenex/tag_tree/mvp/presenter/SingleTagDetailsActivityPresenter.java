/*
 * Each action method sets taskType and data on its own usecase, executes it with a listener, and
 * registers the Subscription in one CompositeSubscription that onDestroy cancels. A reply succeeds
 * only when its status respCode equals the string "10000"; the whole bean then goes to the
 * matching succ method, and otherwise respMsg goes to the fail method. load alone also forwards a
 * thrown error's message to loadFail, so the view hears about a tag load both when the server
 * answers with another code and when the call itself raises an error.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.SingleTagDetailsActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for one tag's detail screen. It loads the tag, follows it, and sets a post's hidden
 * state. Each server reply is forwarded to the attached view.
 */
public class SingleTagDetailsActivityPresenter implements SingleTagDetailsActivityContract.Presenter {

    private FetchSingleTagDetailsActivityUsecase fetchSingleTagDetailsActivityUsecase;
    private FetchFollowUsecase fetchFollowUsecase;
    private FetchHiddenDoUsecase fetchHiddenDoUsecase;

    private CompositeSubscription compositeSubscription;
    /**
     * Set by attachView and read inside each callback when the reply arrives, so it must be
     * attached before any request is started.
     */
    private SingleTagDetailsActivityContract.View mView;

    public SingleTagDetailsActivityPresenter(FetchSingleTagDetailsActivityUsecase fetchSingleTagDetailsActivityUsecase,
                                             FetchFollowUsecase fetchFollowUsecase,FetchHiddenDoUsecase fetchHiddenDoUsecase){
        this.fetchSingleTagDetailsActivityUsecase=fetchSingleTagDetailsActivityUsecase;
        this.fetchFollowUsecase=fetchFollowUsecase;
        this.fetchHiddenDoUsecase=fetchHiddenDoUsecase;
        compositeSubscription=new CompositeSubscription();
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
        // Cancels load, follow and hide requests that are still running, so no callback touches a
        // destroyed view; the composite cannot be reused afterwards.
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void load(String taskType, String data) {
        // setParams precedes execute, so this request carries this call's taskType and data.
        fetchSingleTagDetailsActivityUsecase.setParams(taskType,data);
        Subscription subscription=fetchSingleTagDetailsActivityUsecase.execute(new HttpOnNextListener<SingleTagBean>() {
            @Override
            public void onNext(SingleTagBean singleTagBean) {
                // For example, respCode "10000" calls loadSucc with the bean, and "10001" calls
                // loadFail with that reply's respMsg.
                if(singleTagBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(singleTagBean);
                }else {
                    mView.loadFail(singleTagBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The error path reuses loadFail, so the method alone does not tell the view
                // whether the server refused or an exception was thrown; getMessage may be null
                // for some throwables.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void follow(String taskType, String data) {
        fetchFollowUsecase.setParams(taskType,data);
        Subscription subscription=fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
            @Override
            public void onNext(FollowBean followBean) {
                if(followBean.getStatus().getRespCode().equals("10000")){
                    mView.followSucc(followBean);
                }else {
                    mView.followFail(followBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void hide(String taskType, String data) {
        fetchHiddenDoUsecase.setParams(taskType,data);
        // hide expects only the base Bean as its reply and checks it with the same respCode rule.
        Subscription subscription=fetchHiddenDoUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.hideSucc(bean);
                }else {
                    mView.hideFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(SingleTagDetailsActivityContract.View view) {
        this.mView=view;
    }
}
