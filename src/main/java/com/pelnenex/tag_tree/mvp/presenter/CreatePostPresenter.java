/*
 * Serves a post editor through four separate use cases: type answers with an InsTypeBean, load
 * with an InsLoadBean, and create and update each with a plain Bean. Each method stores taskType
 * and data on its own use case, executes it and adds the Subscription to one shared
 * CompositeSubscription, so onDestroy cancels whatever is still pending. Only the status code
 * routes a response. A code of "10000" passes the bean to the matching Succ callback, and any
 * other code passes the response message to the Fail callback. No order among the four calls is
 * enforced, so type and load, for example, can be in flight together.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.InsLoadBean;
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.domain.FetchInsCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchInsEditLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchInsTypeUsecase;
import com.pelnenex.tag_tree.domain.FetchInsUpdateUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreatePostContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CreatePostPresenter implements CreatePostContract.Presenter {
    /**
     * Set by attachView. Every listener below calls it when a response arrives, so it must be set
     * before any request is made.
     */
    private CreatePostContract.View mView;
    private FetchInsTypeUsecase fetchInsTypeUsecase;
    private FetchInsCreateUsecase fetchInsCreateUsecase;
    private FetchInsUpdateUsecase fetchInsUpdateUsecase;
    private FetchInsEditLoadUsecase fetchInsEditLoadUsecase;
    /**
     * Shared by all four requests. Once onDestroy unsubscribes it, it cancels at once any
     * subscription added later.
     */
    private CompositeSubscription compositeSubscription;

    public CreatePostPresenter(FetchInsTypeUsecase fetchInsTypeUsecase, FetchInsCreateUsecase fetchInsCreateUsecase, FetchInsUpdateUsecase fetchInsUpdateUsecase, FetchInsEditLoadUsecase fetchInsEditLoadUsecase) {
        this.fetchInsTypeUsecase = fetchInsTypeUsecase;
        this.fetchInsCreateUsecase = fetchInsCreateUsecase;
        this.fetchInsUpdateUsecase = fetchInsUpdateUsecase;
        this.fetchInsEditLoadUsecase = fetchInsEditLoadUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void create(String taskType,String data) {
        fetchInsCreateUsecase.setParams(taskType,data);
        Subscription subscription = fetchInsCreateUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                // Both success and a rejected request come back through onNext; the choice depends
                // on the status code string alone.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.createSucc(bean);
                }else{
                    mView.createFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void update(String taskType,String data) {
        // Update has its own use case, separate from create, and reports to different view
        // callbacks.
        fetchInsUpdateUsecase.setParams(taskType,data);
        Subscription subscription = fetchInsUpdateUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                // An update whose code is not "10000" reports through updateFail, so the view can
                // tell it apart from a failed create.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(bean);
                }else{
                    mView.updateFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void load(String taskType,String data) {
        // Loads an existing post for editing.
        fetchInsEditLoadUsecase.setParams(taskType,data);
        Subscription subscription = fetchInsEditLoadUsecase.execute(new HttpOnNextListener<InsLoadBean>() {
            @Override
            public void onNext(InsLoadBean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else{
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void type(String taskType,String data) {
        fetchInsTypeUsecase.setParams(taskType,data);
        Subscription subscription = fetchInsTypeUsecase.execute(new HttpOnNextListener<InsTypeBean>() {
            @Override
            public void onNext(InsTypeBean bean) {
                // Same status check as the other three requests, feeding either typeSucc or
                // typeFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.typeSucc(bean);
                }else{
                    mView.typeFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(CreatePostContract.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check keeps a repeated onDestroy from doing anything further.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * The other lifecycle hooks are empty; this presenter needs no work at start, resume, pause or
     * stop.
     */
    @Override
    public void onStart() {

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
}
