/*
 * Requests an InspirationBean and an InsTypeBean, each through its own usecase, and turns each
 * reply into a success or failure call on the view. Both methods set taskType and data on their
 * usecase before starting it, and add the subscription to one composite that onDestroy
 * unsubscribes. A status code of "10000" sends the whole bean to the Succ callback; any other code
 * sends only the message.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.api.bean.InspirationBean;
import com.pelnenex.tag_tree.domain.FetchInsDataUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.mvp.contract.InsContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class InsFragmentPresenter implements InsContract.Presenter {

    /**
     * Set by attachView, which must come first, because every reply is delivered through it.
     */
    private InsContract.View mView;
    private FetchInsDataUsecase fetchInsDataUsecase;
    private FetchInsTypeUsecase fetchInsTypeUsecase;
    private CompositeSubscription compositeSubscription;

    public InsFragmentPresenter(FetchInsDataUsecase fetchInsDataUsecase, FetchInsTypeUsecase fetchInsTypeUsecase) {
        this.fetchInsDataUsecase = fetchInsDataUsecase;
        this.fetchInsTypeUsecase = fetchInsTypeUsecase;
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
            if (!compositeSubscription.isUnsubscribed()) {
                // Later additions to an unsubscribed composite are cancelled right away, so a load
                // or type after this has its request stopped as it is added.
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
        fetchInsDataUsecase.setParams(taskType, data);
        Subscription rxSubscription = fetchInsDataUsecase.execute(new HttpOnNextListener<InspirationBean>() {
            @Override
            public void onNext(InspirationBean inspirationBean) {
                if (inspirationBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(inspirationBean);
                } else {
                    mView.loadFail(inspirationBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors from load reach loadFail as the exception message, which may be
                // null.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(rxSubscription);


    }

    @Override
    public void type(String taskType, String data) {
        fetchInsTypeUsecase.setParams(taskType, data);
        // type and load may run at once; neither cancels the other, and each reports only to its
        // own callbacks.
        Subscription rxSubscription = fetchInsTypeUsecase.execute(new HttpOnNextListener<InsTypeBean>() {

            @Override
            public void onNext(InsTypeBean insTypeBean) {
                if (insTypeBean.getStatus().getRespCode().equals("10000")) {
                    mView.typeSucc(insTypeBean);
                } else {
                    mView.typeFail(insTypeBean.getStatus().getRespMsg());
                }
            }

            // type's onError is empty, so a failure without a reply calls neither typeSucc nor
            // typeFail.
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(rxSubscription);


    }

    @Override
    public void attachView(InsContract.View view) {
        this.mView = view;
    }
}
