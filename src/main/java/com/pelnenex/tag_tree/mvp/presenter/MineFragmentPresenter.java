/*
 * Requests a MineBean through a FetchMineFragmentUsecase and reports the outcome to an attached
 * view. load sets the use case's parameters, executes it with a listener, and stores the returned
 * subscription in a shared composite. The listener's onNext routes a response by its status code
 * to loadSucc or loadFail, while onError passes the throwable's message to loadFail. attachView
 * has to be called before any response arrives, since both callbacks read mView, and onDestroy
 * cancels every request still held in the composite.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.MineFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MineFragmentPresenter implements MineFragmentContract.Presenter {

    private FetchMineFragmentUsecase fetchMineFragmentUsecase;
    private MineFragmentContract.View mView;
    /**
     * Holds the subscription of each load call so that onDestroy can cancel them all with one
     * unsubscribe.
     */
    private CompositeSubscription compositeSubscription;

    public MineFragmentPresenter(FetchMineFragmentUsecase fetchMineFragmentUsecase) {
        this.fetchMineFragmentUsecase = fetchMineFragmentUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        fetchMineFragmentUsecase.setParams(taskType,data);
        Subscription subscription =fetchMineFragmentUsecase.execute(new HttpOnNextListener<MineBean>() {
            @Override
            public void onNext(MineBean mineBean) {
                // Only the code string "10000" counts as success; a response with any other code,
                // such as "10001", sends the server's respMsg to loadFail instead.
                if(mineBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(mineBean);
                }else {
                    mView.loadFail(mineBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });
        // Once onDestroy has unsubscribed the composite, RxJava unsubscribes anything added later
        // at once, so a load after onDestroy is cancelled as soon as it is added.
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(MineFragmentContract.View view) {
        this.mView=view;
    }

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
        if(compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
