/*
 * Submits an update through an injected use case and relays the result to an attached view. update
 * configures and executes the use case. The listener treats the status code "10000" as success and
 * passes the full Bean to updateSucc, while any other code sends only the response message to
 * updateFail. All subscriptions go into one CompositeSubscription, which onDestroy unsubscribes.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.domain.FetchHelpUsecase;
import com.pelnenex.tag_tree.mvp.contract.HelpContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HelpPresenter implements HelpContract.Presenter {

    private HelpContract.View mView;
    private FetchHelpUsecase fetchHelpUsecase;
    @SuppressWarnings("all")
    private CompositeSubscription compositeSubscription;

    public HelpPresenter(FetchHelpUsecase fetchHelpUsecase) {
        this.fetchHelpUsecase = fetchHelpUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void update(String taskType, String data) {
        // The parameters are set on the use case right before execute.
        fetchHelpUsecase.setParams(taskType, data);
        Subscription subscription = fetchHelpUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.updateSucc(bean);
                } else {
                    mView.updateFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        // The returned subscription is kept so that onDestroy can stop a request whose response
        // has not come back yet.
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(HelpContract.View view) {
        this.mView = view;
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
        // The null and isUnsubscribed checks make a second onDestroy call do nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }
}
