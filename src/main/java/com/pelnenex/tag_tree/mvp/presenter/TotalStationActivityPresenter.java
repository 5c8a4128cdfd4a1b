/*
 * Loads a TotalStationBean and submits count updates (AddCountBean) for a view, each through its
 * own use case. Both request methods pass taskType and data in through setParams, then execute
 * with a listener that checks the response code. Each Subscription goes into one
 * CompositeSubscription, which onDestroy cancels. The view must be attached first, because the
 * listeners call mView directly.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AddCountBean;
import com.pelnenex.tag_tree.api.bean.TotalStationBean;
import com.pelnenex.tag_tree.domain.FetchAddCountUsecase;
import com.pelnenex.tag_tree.domain.FetchTotalStationActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.TotalStationActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TotalStationActivityPresenter implements TotalStationActivityContract.Presenter {

    private FetchTotalStationActivityUsecase fetchTotalStationActivityUsecase;
    private FetchAddCountUsecase fetchAddCountUsecase;
    private CompositeSubscription compositeSubscription;

    /**
     * Set by attachView and read inside every listener; it is null before that call.
     */
    private TotalStationActivityContract.View  mView;

    public TotalStationActivityPresenter(FetchTotalStationActivityUsecase fetchTotalStationActivityUsecase,FetchAddCountUsecase fetchAddCountUsecase) {
        this.fetchTotalStationActivityUsecase=fetchTotalStationActivityUsecase;
        this.fetchAddCountUsecase=fetchAddCountUsecase;
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        // taskType and data reach the request only through setParams, so it has to come before
        // execute.
        fetchTotalStationActivityUsecase.setParams(taskType,data);
        Subscription loadSubscription=fetchTotalStationActivityUsecase.execute(new HttpOnNextListener<TotalStationBean>() {
            @Override
            public void onNext(TotalStationBean totalStationBean) {
                // Only respCode "10000" selects loadSucc with the whole bean; any other code
                // passes only respMsg to loadFail.
                if (totalStationBean.getStatus().getRespCode().equals("10000"))
                    mView.loadSucc(totalStationBean);
                else mView.loadFail(totalStationBean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                // Request errors also end in loadFail, carrying the throwable's message, so the
                // view handles one failure callback for both kinds of failure.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(loadSubscription);
    }

    @Override
    public void addCount(String taskType, String data) {
        // Parameters are set before execute, for the same reason as in load.
        fetchAddCountUsecase.setParams(taskType,data);
        Subscription loadSubscription=fetchAddCountUsecase.execute(new HttpOnNextListener<AddCountBean>() {
            @Override
            public void onNext(AddCountBean addCountBean) {
                // "10000" routes the bean to addCountSucc; any other code hands respMsg to
                // addCountFail.
                if (addCountBean.getStatus().getRespCode().equals("10000"))
                    mView.addCountSucc(addCountBean);
                else mView.addCountFail(addCountBean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        // Held so that a count request still pending when the view is destroyed is cancelled by
        // onDestroy.
        compositeSubscription.add(loadSubscription);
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
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Cancels every held request in one call; after this, RxJava unsubscribes at once anything
        // later added to the composite.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
    @Override
    public void onStart() {

    }
    @Override
    public void attachView(TotalStationActivityContract.View view) {
        mView=view;
    }
}
