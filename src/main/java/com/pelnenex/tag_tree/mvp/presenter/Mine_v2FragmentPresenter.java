/*
 * Does the same work as the mine-screen presenter for a second view contract. load hands taskType
 * and data to a FetchMineFragmentUsecase, executes it, and keeps the resulting subscription in a
 * CompositeSubscription created in the constructor. onNext sorts responses by status code into
 * loadSucc or loadFail on mView, and a thrown error goes to loadFail with its message. The view
 * must be attached with attachView before a result comes back, and onDestroy ends all pending
 * requests together.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.Mine_v2FragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Mine_v2FragmentPresenter implements Mine_v2FragmentContract.Presenter {

    /**
     * Supplied by the caller and reused for every load, with its parameters replaced on each call.
     */
    private FetchMineFragmentUsecase fetchMineFragmentUsecase;
    private Mine_v2FragmentContract.View mView;
    private CompositeSubscription compositeSubscription;

    public Mine_v2FragmentPresenter(FetchMineFragmentUsecase fetchMineFragmentUsecase) {
        this.fetchMineFragmentUsecase = fetchMineFragmentUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        fetchMineFragmentUsecase.setParams(taskType,data);
        Subscription subscription =fetchMineFragmentUsecase.execute(new HttpOnNextListener<MineBean>() {
            @Override
            public void onNext(MineBean mineBean) {
                // A response counts as successful only when its code equals "10000"; otherwise the
                // view is shown the server's respMsg.
                if(mineBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(mineBean);
                }else {
                    mView.loadFail(mineBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // getMessage can be null for an exception built without a message, and that null
                // is passed to loadFail as it is.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(Mine_v2FragmentContract.View view) {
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
            // The composite stays unsubscribed after this, so a subscription added by a later load
            // is cancelled as soon as it is added.
            compositeSubscription.unsubscribe();
        }
    }
}
