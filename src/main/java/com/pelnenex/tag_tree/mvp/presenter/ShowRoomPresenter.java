/*
 * Each of the three action methods sets taskType and data on its own usecase, executes it with an
 * HttpOnNextListener, and adds the returned Subscription to a single CompositeSubscription shared
 * by all requests. Replies are split on the status respCode: the string "10000" passes the whole
 * bean to the view's succ method, and anything else passes respMsg to the fail method. The view
 * must be attached before any reply arrives, and onDestroy cancels whatever is still pending.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.RoomAllBean;
import com.pelnenex.tag_tree.api.bean.RoomHasBean;
import com.pelnenex.tag_tree.domain.FetchRoomAllUsecase;
import com.pelnenex.tag_tree.domain.FetchRoomHasUsecase;
import com.pelnenex.tag_tree.domain.FetchRoomUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.ShowRoomContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the show room screen. It loads two room lists and sends updates. Results are
 * routed to the attached view.
 */
public class ShowRoomPresenter implements ShowRoomContract.Presenter {

    private FetchRoomHasUsecase fetchRoomHasUsecase;
    private FetchRoomAllUsecase fetchRoomAllUsecase;
    private FetchRoomUpdateUsecase fetchRoomUpdateUsecase;
    /**
     * Assigned only in attachView; every listener reads it when a reply comes, not when the
     * request starts.
     */
    private ShowRoomContract.View mView;

    /**
     * One composite serves all three request kinds, so a single unsubscribe in onDestroy cancels
     * them together.
     */
    private CompositeSubscription compositeSubscription;
    public ShowRoomPresenter(FetchRoomHasUsecase fetchRoomHasUsecase,FetchRoomAllUsecase fetchRoomAllUsecase,
                             FetchRoomUpdateUsecase fetchRoomUpdateUsecase){
        this.fetchRoomHasUsecase=fetchRoomHasUsecase;
        this.fetchRoomAllUsecase=fetchRoomAllUsecase;
        this.fetchRoomUpdateUsecase=fetchRoomUpdateUsecase;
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
        // After this the composite stays unsubscribed, and any request started later is cancelled
        // as soon as it is added.
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }


    @Override
    public void hasLoad(String taskType, String data) {
        // setParams is called before execute, which takes no request arguments of its own.
        fetchRoomHasUsecase.setParams(taskType,data);
        Subscription subscription=fetchRoomHasUsecase.execute(new HttpOnNextListener<RoomHasBean>() {
            @Override
            public void onNext(RoomHasBean roomHasBean) {
                if(roomHasBean.getStatus().getRespCode().equals("10000")){
                    // On success the view receives the full RoomHasBean, not just its data.
                    mView.hasSucc(roomHasBean);
                }else {
                    mView.hasFail(roomHasBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void allLoad(String taskType, String data) {
        fetchRoomAllUsecase.setParams(taskType,data);
        Subscription subscription=fetchRoomAllUsecase.execute(new HttpOnNextListener<RoomAllBean>() {
            @Override
            public void onNext(RoomAllBean roomAllBean) {
                // Same success rule as hasLoad: only respCode "10000" reaches allSucc.
                if(roomAllBean.getStatus().getRespCode().equals("10000")){
                    mView.allSucc(roomAllBean);
                }else {
                    mView.allFail(roomAllBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void update(String taskType, String data) {
        // update uses the plain Bean type for its reply rather than a room list bean.
        fetchRoomUpdateUsecase.setParams(taskType,data);
        Subscription subscription=fetchRoomUpdateUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(bean);
                }else {
                    mView.updateFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(ShowRoomContract.View view) {
        this.mView=view;
    }
}
