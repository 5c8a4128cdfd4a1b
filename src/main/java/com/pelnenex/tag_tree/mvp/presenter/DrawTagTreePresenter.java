/*
 * Sends two requests for its view: rightLoad through fetchOriginalTagTreeRightUsecase and hide
 * through fetchHiddenDoUsecase. Each method gives its use case taskType and data, then executes it
 * with a listener. A response whose status respCode equals "10000" goes to the view's matching
 * success callback. Any other code sends respMsg to the failure callback, and a thrown error sends
 * its message there. Every request's Subscription is kept in one CompositeSubscription, which
 * onDestroy cancels.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeTopUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawTagTreeContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DrawTagTreePresenter implements DrawTagTreeContract.Presenter {

    private FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase;
    private FetchOriginalTagTreeTopUsecase fetchOriginalTagTreeTopUsecase;
    private FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase;
    private FetchHiddenDoUsecase fetchHiddenDoUsecase;

    private DrawTagTreeContract.View mView;
    /**
     * Collects the Subscription of every request started here, so onDestroy can cancel all of them
     * in one call.
     */
    private CompositeSubscription compositeSubscription;

    public DrawTagTreePresenter(
            FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase,
            FetchOriginalTagTreeTopUsecase fetchOriginalTagTreeTopUsecase,
            FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase,
            FetchHiddenDoUsecase fetchHiddenDoUsecase) {

        this.fetchOriginalTagTreeUsecase = fetchOriginalTagTreeUsecase;
        this.fetchOriginalTagTreeTopUsecase = fetchOriginalTagTreeTopUsecase;
        this.fetchOriginalTagTreeRightUsecase = fetchOriginalTagTreeRightUsecase;
        this.fetchHiddenDoUsecase = fetchHiddenDoUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void rightLoad(String taskType, String data) {
        // execute receives only the listener, so setParams must come first for this call's taskType
        // and data to be used.
        fetchOriginalTagTreeRightUsecase.setParams(taskType,data);
        Subscription subscription = fetchOriginalTagTreeRightUsecase.execute(new HttpOnNextListener<OriginalTagTreeRightBean>() {
            @Override
            public void onNext(OriginalTagTreeRightBean bean) {
                // Only the exact string "10000" counts as success; any other code, for example
                // "10001", routes respMsg to rightLoadFail.
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.rightLoadSucc(bean);
                }else
                    mView.rightLoadFail(bean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage may return null, so rightLoadFail must accept a null
                // message.
                mView.rightLoadFail(e.getMessage());
            }
        });

        // Once onDestroy has unsubscribed the composite, RxJava unsubscribes any Subscription
        // added afterwards straight away, so a rightLoad after onDestroy is cancelled as soon as
        // it is added.
        compositeSubscription.add(subscription);
    }

    @Override
    public void hide(String taskType, String data) {
        // As in rightLoad, setParams precedes execute; the same use case instance serves every
        // hide call.
        fetchHiddenDoUsecase.setParams(taskType, data);
        Subscription subscription = fetchHiddenDoUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.hideSucc(bean);
                }else
                    mView.hideFail(bean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                mView.hideFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(DrawTagTreeContract.View mView) {
        // The only place mView is set. The listeners read it when a reply arrives, not when the
        // request starts, so attaching before the reply is enough; before that, a reply would hit
        // a null mView.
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
        // The null and isUnsubscribed checks make every onDestroy after the first do nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }

}
