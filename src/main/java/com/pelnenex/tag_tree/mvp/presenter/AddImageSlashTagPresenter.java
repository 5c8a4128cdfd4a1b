/*
 * Drives a slash-tag screen: it loads draft detail, searches tags, runs the free-tag check and
 * submits the article, each through its own injected use case. A request stores taskType and data
 * with setParams, starts the use case with a listener and keeps the returned Subscription in one
 * CompositeSubscription, which onDestroy cancels. Listeners accept only the status code "10000" as
 * success and then pass the whole bean on; any other code sends the reply's respMsg to the
 * matching fail callback. A view must be attached first, since every listener calls mView
 * directly.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.RedTagSearchBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchSlahRedTagSearchUsecase;
import com.pelnenex.tag_tree.mvp.contract.AddImageSlashTagContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddImageSlashTagPresenter implements AddImageSlashTagContract.Presenter {
    private FetchSlahRedTagSearchUsecase fetchSlahRedTagSearchUsecase;
    private FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;
    /**
     * Set only by attachView and read when each reply arrives, never when the request starts.
     */
    private AddImageSlashTagContract.View mView;
    private CompositeSubscription compositeSubscription;

    public AddImageSlashTagPresenter(FetchSlahRedTagSearchUsecase fetchSlahRedTagSearchUsecase, FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase, FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        this.fetchSlahRedTagSearchUsecase = fetchSlahRedTagSearchUsecase;
        this.fetchCheckFreeTagUsecase = fetchCheckFreeTagUsecase;
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }


    /**
     * These lifecycle callbacks are empty; nothing is fetched until the view calls a request
     * method.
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
     * Draft detail: code "10000" gives loadSucc the whole DarftDetail_v2Bean, and any other code
     * gives loadFail its respMsg.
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

            // Errors go to loadFail with the throwable's message.
            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Tag search through the FetchSlahRedTagSearchUsecase; a "10000" reply reaches
     * searchTagloadSucc as a RedTagSearchBean, and any other code reaches searchTagloadFail with
     * its respMsg.
     */
    @Override
    public void searchTagload(String taskType, String data) {
        fetchSlahRedTagSearchUsecase.setParams(taskType, data);
        Subscription subscription = fetchSlahRedTagSearchUsecase.execute(new HttpOnNextListener<RedTagSearchBean>() {
            @Override
            public void onNext(RedTagSearchBean searchTagImageBean) {
                if (searchTagImageBean.getStatus().getRespCode().equals("10000")) {
                    mView.searchTagloadSucc(searchTagImageBean);
                } else {
                    mView.searchTagloadFail(searchTagImageBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Anything added after onDestroy is unsubscribed at once by the already unsubscribed
        // composite, so late requests are cancelled immediately.
        compositeSubscription.add(subscription);
    }

    @Override
    public void checkFreeTag(String taskType, String data) {
        fetchCheckFreeTagUsecase.setParams(taskType, data);
        Subscription subscription = fetchCheckFreeTagUsecase.execute(new HttpOnNextListener<CheckFreeTagBean>() {
            @Override
            public void onNext(CheckFreeTagBean checkFreeTagBean) {
                if (checkFreeTagBean.getStatus().getRespCode().equals("10000")) {
                    mView.checkFreeTagSucc(checkFreeTagBean);
                } else {
                    mView.checkFreeTagFail(checkFreeTagBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Saves through the create-article use case; both a non-"10000" reply and an error end in
     * updateFail, the first with respMsg and the second with Throwable.getMessage, which may be
     * null.
     */
    @Override
    public void update(String taskType, String data) {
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
     * Replaces any earlier view, and replies to requests already running go to the view attached
     * now.
     */
    @Override
    public void attachView(AddImageSlashTagContract.View mView) {
        this.mView = mView;
    }

    /**
     * The isUnsubscribed check lets onDestroy be called more than once without repeating the
     * cancel.
     */
    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
