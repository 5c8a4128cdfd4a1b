/*
 * Feeds the hot list screen from two requests, each through its own usecase. The status code of
 * each reply decides whether the view gets the whole HotBean or only the server's message. Each
 * method first stores taskType and data on its usecase, then starts it and adds the subscription
 * to the shared composite. load also keeps its own subscription in lastLoad, while imgLoad keeps
 * none.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.HotFragment_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the hot list screen. Both requests share one CompositeSubscription, so onDestroy
 * cancels whatever is still pending. attachView must run before load or imgLoad, because every
 * result goes through mView. A new load cancels the one before it, whose range or page the screen
 * has left.
 */
public class HotFragment_v2Presenter implements HotFragment_v2Contract.Presenter {

    private HotFragment_v2Contract.View mView;
    private FetchHotFragmentUsecase fetchHotFragmentUsecase;
    private FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase;
    private CompositeSubscription compositeSubscription;

    /**
     * The most recent load subscription. It is null before the first load and stays set after that
     * request ends, since nothing clears it.
     */
    private Subscription lastLoad;

    public HotFragment_v2Presenter(FetchHotFragmentUsecase fetchHotFragmentUsecase,FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase) {
        this.fetchHotFragmentUsecase = fetchHotFragmentUsecase;
        this.fetcHImgHotFragmentUsecase = fetcHImgHotFragmentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onDestroy() {
        if (null != compositeSubscription) {
            // An unsubscribed composite cancels anything added to it later, so a load or imgLoad
            // after onDestroy is stopped at once; the check makes a repeat call a no-op.
            if (!compositeSubscription.isUnsubscribed()) {
                compositeSubscription.unsubscribe();
            }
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
    public void load(String taskType, String data) {
        fetchHotFragmentUsecase.setParams(taskType, data);
        // remove also unsubscribes lastLoad if the composite still holds it. On the first call
        // lastLoad is null, and there is nothing to remove.
        compositeSubscription.remove(lastLoad);
        Subscription rxSubscription = fetchHotFragmentUsecase.execute(new HttpOnNextListener<HotBean>() {
            @Override
            public void onNext(HotBean hotBean) {
                // Only the code "10000" counts as success; any other code passes getRespMsg to
                // loadFail.
                if (hotBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(hotBean);
                }else {
                    mView.loadFail(hotBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(rxSubscription);
        lastLoad = rxSubscription;
    }

    @Override
    public void imgLoad(String taskType, String data) {
        fetcHImgHotFragmentUsecase.setParams(taskType, data);
        // This subscription is not stored in lastLoad, so repeated imgLoad calls run side by side
        // and each still reports to the view; only onDestroy stops them.
        Subscription rxSubscription = fetcHImgHotFragmentUsecase.execute(new HttpOnNextListener<HotBean>() {
            @Override
            public void onNext(HotBean hotBean) {
                if (hotBean.getStatus().getRespCode().equals("10000")) {
                    mView.imgSucc(hotBean);
                }else {
                    mView.imgFail(hotBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(rxSubscription);


    }

    @Override
    public void attachView(HotFragment_v2Contract.View view) {
        this.mView = view;
    }
}
