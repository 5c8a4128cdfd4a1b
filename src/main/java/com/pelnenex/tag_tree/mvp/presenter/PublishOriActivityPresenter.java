/*
 * Drives three requests for this publish screen. load fetches a saved draft through
 * FetchDarftDetail_v2Usecase. update saves through FetchCreateNewArticleUsecase and gets a
 * WorkBenchBean, and publish goes through FetchPublishUsecase and gets a WrapBean. Each method
 * sets parameters on its use case, executes it with a listener that maps the reply to a Succ or
 * Fail method on the attached View, and stores the Subscription in one CompositeSubscription.
 * attachView must come before the first request, and onDestroy cancels all pending requests at
 * once.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.mvp.contract.PublishOriActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 发布原创：加载草稿、保存草稿和发布作品，结果交给 View。
 */
public class PublishOriActivityPresenter implements PublishOriActivityContract.Presenter {

    private FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase;
    private FetchPublishUsecase fetchPublishUsecase;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;

    private CompositeSubscription compositeSubscription;//处理请求

    public PublishOriActivityPresenter(FetchDarftDetail_v2Usecase fetchDarftDetail_v2Usecase, FetchPublishUsecase fetchPublishUsecase, FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase) {
        this.fetchDarftDetail_v2Usecase = fetchDarftDetail_v2Usecase;
        this.fetchPublishUsecase = fetchPublishUsecase;
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    /**
     * Null until attachView; every success and failure branch below calls it.
     */
    private PublishOriActivityContract.View mView;

    @Override
    public void attachView(PublishOriActivityContract.View view) {
        this.mView = view;
    }

    @Override
    public void load(String taskType, String data) {
        // Each operation has its own use case, so load, update and publish can run side by side
        // without overwriting each other's parameters.
        fetchDarftDetail_v2Usecase.setParams(taskType, data);
        Subscription subscription = fetchDarftDetail_v2Usecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean darftDetail_v2Bean) {
                // 只有 "10000" 表示成功，其余情况把服务端的 respMsg 交给 loadFail
                if (darftDetail_v2Bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(darftDetail_v2Bean);
                } else {
                    mView.loadFail(darftDetail_v2Bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error reuses loadFail with the Throwable's message, which can be null,
                // so the View cannot tell it apart from a non-"10000" reply by the method called.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void update(String taskType, String data) {
        // Saving goes through the article-creation use case, not the draft use case, and its reply
        // is a WorkBenchBean.
        fetchCreateNewArticleUsecase.setParams(taskType, data);
        Subscription subscription = fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean workBenchBean) {
                // 只有 "10000" 表示成功，其余情况把服务端的 respMsg 交给 updateFail
                if (workBenchBean.getStatus().getRespCode().equals("10000")) {
                    mView.updateSucc(workBenchBean);
                } else {
                    mView.updateFail(workBenchBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // As with load, a thrown error and a rejected save both end in updateFail.
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void publish(String taskType, String data) {
        // publish shares no state with update, so calling it while a save is in flight starts a
        // second, independent request.
        fetchPublishUsecase.setParams(taskType, data);
        Subscription subscription = fetchPublishUsecase.execute(new HttpOnNextListener<WrapBean>() {
            @Override
            public void onNext(WrapBean wrapBean) {
                // 只有 "10000" 表示成功，其余情况把服务端的 respMsg 交给 publishFail
                if (wrapBean.getStatus().getRespCode().equals("10000")) {
                    mView.publishSucc(wrapBean);
                } else {
                    mView.publishFail(wrapBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // publishFail covers both a thrown error and a non-"10000" reply.
                mView.publishFail(e.getMessage());
            }
        });
        // Every request goes into the same composite; after onDestroy, RxJava cancels any newly
        // added one at once.
        compositeSubscription.add(subscription);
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
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Unsubscribing the composite cancels all pending load, update and publish requests in one
        // step, and the guard makes a repeated onDestroy a no-op.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
