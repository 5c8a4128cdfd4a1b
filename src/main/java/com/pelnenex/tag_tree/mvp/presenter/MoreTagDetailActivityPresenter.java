/*
 * Fetches a MoreSearchDetailBean and delivers it to a detail view contract. load sets the
 * parameters on a FetchMoreSearhDetailUsecase, executes it with an HttpOnNextListener, and adds
 * the returned subscription to a composite owned by this presenter. In onNext the status code
 * decides between loadSucc with the whole bean and loadFail with its respMsg, and onError reports
 * the exception message through loadFail. attachView must come before the first response, and
 * onDestroy unsubscribes the composite to cancel pending requests.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.MoreTagDetailActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MoreTagDetailActivityPresenter implements MoreTagDetailActivityContract.Presenter {

    /**
     * One use case instance serves every load, and each call overwrites its parameters before
     * executing.
     */
    private FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase;
    private CompositeSubscription compositeSubscription;
    private MoreTagDetailActivityContract.View mView;

    public MoreTagDetailActivityPresenter(FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase) {
        this.fetchMoreSearhDetailUsecase = fetchMoreSearhDetailUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // The parameters are set on the use case just before execute, so this request uses this
        // call's values.
        fetchMoreSearhDetailUsecase.setParams(taskType,data);
        Subscription subscription =fetchMoreSearhDetailUsecase.execute(new HttpOnNextListener<MoreSearchDetailBean>() {
            @Override
            public void onNext(MoreSearchDetailBean moreSearchDetailBean) {
                // "10000" is the only success value; a bean whose code is, for example, "20000"
                // goes to loadFail with its respMsg.
                if(moreSearchDetailBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(moreSearchDetailBean);
                }else {
                    mView.loadFail(moreSearchDetailBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());

            }
        });
        compositeSubscription.add(subscription);


    }

    @Override
    public void attachView(MoreTagDetailActivityContract.View view) {
        this.mView=view;
    }

    /**
     * Lifecycle hooks other than onDestroy do no work, so requests keep running while the screen
     * is paused or stopped.
     */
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
        // The isUnsubscribed check skips a second unsubscribe when onDestroy runs more than once.
        if(compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
