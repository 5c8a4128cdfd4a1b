/*
 * Runs two requests for its view: banner through fetchBannerUsecase and rightLoad through
 * fetchOriginalTagTreeRightUsecase. Each method sets taskType and data on its use case, executes
 * it with a listener and adds the returned Subscription to a shared CompositeSubscription, which
 * onDestroy cancels. In the listener, respCode "10000" calls the view's success method with the
 * bean. Any other code passes respMsg, and an error passes its message, to the matching fail
 * method.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawingFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DrawingFragmentPresenter implements DrawingFragmentContract.Presenter {

    private FetchBannerUsecase fetchBannerUsecase;
    private FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase;

    private DrawingFragmentContract.View mView;
    /**
     * Holds every request's Subscription until onDestroy; after that, RxJava unsubscribes any new
     * Subscription as soon as it is added.
     */
    private CompositeSubscription compositeSubscription;

    public DrawingFragmentPresenter(FetchBannerUsecase fetchBannerUsecase,
                                    FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase) {

        this.fetchBannerUsecase = fetchBannerUsecase;
        this.fetchOriginalTagTreeRightUsecase = fetchOriginalTagTreeRightUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void banner(String taskType, String data) {
        fetchBannerUsecase.setParams(taskType,data);
        Subscription subscription = fetchBannerUsecase.execute(new HttpOnNextListener<BannerBean>() {
            @Override
            public void onNext(BannerBean bean) {
                // A code other than "10000", for example "10001", is handled as a failure even
                // though a response came back, and only respMsg reaches the view.
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.bannerSucc(bean);
                }else
                    mView.bannerFail(bean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                // Errors thrown by the request also end in bannerFail, carrying getMessage, which
                // can be null. The view gets no other sign that this was an error rather than a
                // failed code.
                mView.bannerFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void rightLoad(String taskType, String data) {
        // Same request and handling as DrawTagTreePresenter.rightLoad, but the result goes to this
        // presenter's view.
        fetchOriginalTagTreeRightUsecase.setParams(taskType,data);
        Subscription subscription = fetchOriginalTagTreeRightUsecase.execute(new HttpOnNextListener<OriginalTagTreeRightBean>() {
            @Override
            public void onNext(OriginalTagTreeRightBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.rightLoadSucc(bean);
                }else
                    mView.rightLoadFail(bean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                mView.rightLoadFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(DrawingFragmentContract.View mView) {
        this.mView = mView;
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
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }

}
