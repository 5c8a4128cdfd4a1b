/*
 * Fetches draft detail and submits the article for an image tag screen, each through an injected
 * use case whose reply goes back to the attached view. A call passes taskType and data to
 * setParams, runs execute with a listener and adds the Subscription to a CompositeSubscription
 * that is cancelled in onDestroy. Only the status code "10000" selects the success callback, which
 * receives the whole bean; other codes send respMsg to the fail callback.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddImageTagContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddImageTagPresenter implements AddImageTagContract.Presenter {
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;
    /**
     * Read by the listeners at reply time, so attachView must run before any request completes.
     */
    private AddImageTagContract.View mView;
    private CompositeSubscription compositeSubscription;

    public AddImageTagPresenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    /**
     * Lifecycle callbacks are empty; requests begin only from update or load.
     */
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

    /**
     * A WorkBenchBean reply with code "10000" goes to updateSucc; any other code, or an error,
     * goes to updateFail, with an error carrying Throwable.getMessage, which may be null.
     */
    @Override
    public void update(String taskType, String data) {
        // taskType and data are set on the shared use case before execute.
        fetchCreateNewArticleUsecase.setParams(taskType, data);
        Subscription subscription = fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean workBenchBean) {
                if (workBenchBean.getStatus().getRespCode().equals("10000")) {
                    mView.updateSucc(workBenchBean);
                } else {
                    mView.updateFail(workBenchBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Loads draft detail; a "10000" code passes the whole DarftDetail_v2Bean to loadSucc, and any
     * other code passes respMsg to loadFail.
     */
    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType, data);

        Subscription subscription = fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean darftDetailBean) {
                if (darftDetailBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(darftDetailBean);
                } else {
                    mView.loadFail(darftDetailBean.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(AddImageTagContract.View mView) {
        this.mView = mView;
    }

    /**
     * Unsubscribing cancels all held requests; the isUnsubscribed check makes a repeated onDestroy
     * do nothing.
     */
    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
