/*
 * Loads a DrawNewestCapBean through one use case and reports the reply to the attached view as
 * success or failure. load stores its parameters on the use case, executes it, and adds the
 * Subscription to a CompositeSubscription that onDestroy unsubscribes. Only a status code equal to
 * "10000" counts as success.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawCapFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DrawCapFragmentPresenter implements DrawCapFragmentContract.Presenter {

    /**
     * Set by attachView; the reply handler calls it, so a view must be attached before any reply
     * arrives.
     */
    private DrawCapFragmentContract.View mView;
    private FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase;
    /**
     * Holds every load subscription so that onDestroy can cancel all pending loads together.
     */
    private CompositeSubscription compositeSubscription;

    public DrawCapFragmentPresenter(FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase) {
        this.fetchDrawNewestCapUsecase = fetchDrawNewestCapUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // After unsubscribing, RxJava cancels any subscription added later at once, so a load made
        // after this point never reaches the view.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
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
        // The parameters are stored on the use case, so they must be set before execute.
        fetchDrawNewestCapUsecase.setParams(taskType,data);
        Subscription s = fetchDrawNewestCapUsecase.execute(new HttpOnNextListener<DrawNewestCapBean>() {
            @Override
            public void onNext(DrawNewestCapBean result) {
                DrawNewestCapBean bean = result;
                // Code "10000" sends the whole DrawNewestCapBean to loadSucc; any other value,
                // such as "10001", sends only respMsg to loadFail.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(bean);
                } else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Each call to load adds one subscription, so repeated loads accumulate here until
        // onDestroy.
        compositeSubscription.add(s);
    }

    @Override
    public void attachView(DrawCapFragmentContract.View mView) {
        this.mView = mView;
    }


}
