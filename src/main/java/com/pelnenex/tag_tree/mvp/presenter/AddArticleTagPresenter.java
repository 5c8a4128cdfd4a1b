/*
 * Drives the add-article-tag screen's two requests: load fetches a v2 draft detail, and update
 * submits the article through the create-new-article use case. Each call configures its use case
 * with setParams, executes it with a listener that checks the response status, and adds the
 * Subscription to a composite that onDestroy cancels. Both listeners call mView, so attachView has
 * to run before a response comes back.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddArticleTagContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddArticleTagPresenter implements AddArticleTagContract.Presenter {
    private AddArticleTagContract.View mView;

    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;

    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;

    /**
     * Shared by update and load. After onDestroy unsubscribes it, any new Subscription added to it
     * is unsubscribed immediately.
     */
    private CompositeSubscription compositeSubscription;

    public AddArticleTagPresenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }


    /**
     * A status code equal to the string 10000 sends the whole WorkBenchBean to updateSucc; any
     * other code sends respMsg to updateFail.
     */
    @Override
    public void update(String taskType,String data) {
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        Subscription subscription = fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean workBenchBean) {
                if (workBenchBean.getStatus().getRespCode().equals("10000")) {
                    mView.updateSucc(workBenchBean);
                }else {
                    mView.updateFail(workBenchBean.getStatus().getRespMsg());
                }
            }

            // Errors from the use case also end in updateFail. e.getMessage() can be null, so the
            // view must accept a null message.
            @Override
            public void onError(Throwable e) {
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Applies the same 10000 status check, routing the DarftDetail_v2Bean to loadSucc or its
     * respMsg to loadFail.
     */
    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType,data);
        Subscription subscription = fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean darftDetailBean) {
                if (darftDetailBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(darftDetailBean);
                }else {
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
    public void attachView(AddArticleTagContract.View view) {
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
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Skips unsubscribing when a previous onDestroy already did.
        if (this.compositeSubscription != null && !this.compositeSubscription.isUnsubscribed()) {
            this.compositeSubscription.unsubscribe();
        }
    }
}
