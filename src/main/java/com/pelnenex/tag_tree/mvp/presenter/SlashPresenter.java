/*
 * load puts taskType and data on the usecase, executes it, and stores the returned Subscription in
 * a composite that onDestroy unsubscribes. Success means the status respCode is the string
 * "10000", which passes the SlashBean to loadSucc; any other code passes respMsg to loadFail, and
 * a thrown error passes its message there too.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.SlashBean;
import com.pelnenex.tag_tree.domain.FetchSlashUsecase;
import com.pelnenex.tag_tree.mvp.contract.SlashContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter that runs one load request and hands the reply to the view.
 */
public class SlashPresenter implements SlashContract.Presenter {
    private FetchSlashUsecase fetchSlashUsecase;

    private CompositeSubscription compositeSubscription;
    /**
     * Null until attachView; the callbacks read it at reply time.
     */
    private SlashContract.View mView;

    public SlashPresenter(FetchSlashUsecase fetchSlashUsecase){
        this.fetchSlashUsecase=fetchSlashUsecase;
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
        // Cancels an unfinished load; any load started after this is cancelled as soon as it is
        // added.
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void load(String taskType, String data) {
        // Must precede execute so that the request uses these arguments.
        fetchSlashUsecase.setParams(taskType,data);
        Subscription subscription=fetchSlashUsecase.execute(new HttpOnNextListener<SlashBean>() {
            @Override
            public void onNext(SlashBean slashBean) {
                if(slashBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(slashBean);
                }else {
                    mView.loadFail(slashBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());

            }
        });
        // Registered so that onDestroy can cancel it.
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(SlashContract.View view) {
        this.mView=view;
    }
}
