/*
 * Follows the same flow as DrawCapFragmentPresenter, using the same use case type, but serves the
 * DrawCapFragment_v2Contract view. load sets the parameters on the use case, executes it, and adds
 * the Subscription to a shared CompositeSubscription that onDestroy unsubscribes. A reply succeeds
 * only when its status code is "10000".
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawCapFragment_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DrawCapFragment_v2Presenter implements DrawCapFragment_v2Contract.Presenter {

    /**
     * Read by the reply handler and assigned only in attachView, so attachView has to come first.
     */
    private DrawCapFragment_v2Contract.View mView;
    private FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase;
    /**
     * Gathers every load subscription so onDestroy can cancel them with a single call.
     */
    private CompositeSubscription compositeSubscription;

    public DrawCapFragment_v2Presenter(FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase) {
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
        // Stops any pending load; once unsubscribed, later additions to the composite are
        // cancelled immediately.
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
        // The parameters go onto the use case before execute so that this request runs with them.
        fetchDrawNewestCapUsecase.setParams(taskType,data);
        Subscription s = fetchDrawNewestCapUsecase.execute(new HttpOnNextListener<DrawNewestCapBean>() {
            @Override
            public void onNext(DrawNewestCapBean result) {
                DrawNewestCapBean bean = result;
                // For example, code "10000" calls loadSucc with the bean, and any other code calls
                // loadFail with the server message.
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
        // Each load adds a subscription here, and the subscriptions build up until onDestroy
        // releases them.
        compositeSubscription.add(s);
    }

    @Override
    public void attachView(DrawCapFragment_v2Contract.View mView) {
        this.mView = mView;
    }


}
