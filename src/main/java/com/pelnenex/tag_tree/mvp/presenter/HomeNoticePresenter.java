/*
 * Sends notice load and update requests for a view and reports how they end. Each of load and
 * update sets taskType and data on its own use case and executes it. The returned Bean goes to a
 * Succ or Fail callback on the view by its status code, and an error goes to the Fail callback
 * with the exception message. Both keep their Subscription in one shared CompositeSubscription
 * that onDestroy cancels, and attachView must run before any result arrives.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.domain.FetchNoticeLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeNoticeContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HomeNoticePresenter implements HomeNoticeContract.Presenter {

    /**
     * Null until attachView; the callbacks read it when a result is delivered, not when the
     * request starts.
     */
    private HomeNoticeContract.View mView;
    private FetchNoticeUpdateUsecase fetchNoticeUpdateUsecase;
    private FetchNoticeLoadUsecase fetchNoticeLoadUsecase;

    private CompositeSubscription compositeSubscription;

    public HomeNoticePresenter(FetchNoticeUpdateUsecase fetchNoticeUpdateUsecase
            , FetchNoticeLoadUsecase fetchNoticeLoadUsecase) {
        this.fetchNoticeUpdateUsecase = fetchNoticeUpdateUsecase;
        this.fetchNoticeLoadUsecase = fetchNoticeLoadUsecase;
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void load(String taskType, String data) {
        fetchNoticeLoadUsecase.setParams(taskType, data);
        Subscription subscription = fetchNoticeLoadUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                // Exact string equality: only "10000" reaches loadSucc, while any other code sends
                // the server's respMsg to loadFail.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(bean);
                } else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage can be null, so the view may get a null failure text.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void update(String taskType, String data) {
        fetchNoticeUpdateUsecase.setParams(taskType, data);
        Subscription subscription = fetchNoticeUpdateUsecase.execute(new HttpOnNextListener<Bean>() {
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
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(HomeNoticeContract.View view) {
        this.mView = view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // An unsubscribed composite cancels anything added to it later, so a request made after
        // this point is unsubscribed as soon as it is added.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
