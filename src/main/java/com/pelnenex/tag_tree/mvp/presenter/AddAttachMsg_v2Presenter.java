/*
 * Serves the attach-message v2 screen with the same two requests as the article tag presenter:
 * load reads a v2 draft detail, and update sends the article through the create-new-article use
 * case. Each request sets its parameters on the use case, executes it, and files the Subscription
 * in a CompositeSubscription released in onDestroy. Responses go to whatever view attachView
 * stored, so that call must come first.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddAttachMsg_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddAttachMsg_v2Presenter implements AddAttachMsg_v2Contract.Presenter {

    private AddAttachMsg_v2Contract.View mView;

    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;

    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;

    /**
     * Tracks both requests. Once it is unsubscribed, RxJava unsubscribes any Subscription added
     * later right away, so calls made after onDestroy never report back.
     */
    private CompositeSubscription compositeSubscription;

    public AddAttachMsg_v2Presenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        compositeSubscription = new CompositeSubscription();
    }


    /**
     * Only a status code equal to the string 10000 hands the WorkBenchBean to updateSucc; any
     * other code passes respMsg to updateFail.
     */
    @Override
    public void update(String taskType, String data) {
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

            // Failures from the use case are reported through updateFail too. getMessage may
            // return null, so the view can receive a null message.
            @Override
            public void onError(Throwable e) {
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Routes the DarftDetail_v2Bean to loadSucc when its code is 10000, otherwise its respMsg to
     * loadFail.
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
    public void attachView(AddAttachMsg_v2Contract.View view) {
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
        // The guard skips unsubscribing a composite that is already unsubscribed.
        if (this.compositeSubscription != null && !this.compositeSubscription.isUnsubscribed()) {
            this.compositeSubscription.unsubscribe();
        }
    }
}
