/*
 * Fetches draft detail and sends updates for one screen through two injected use cases. Each
 * request sets the use case's two string parameters, executes it with a listener, and adds the
 * Subscription to a shared CompositeSubscription that onDestroy cancels. Replies with status code
 * equal to the string 10000 reach the view's success method with the whole bean; any other code
 * reaches the failure method with respMsg.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddWord_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddWord_v2Presenter implements AddWord_v2Contract.Presenter {

    /**
     * Null until attachView; the reply listeners call it directly, so the view must be attached
     * before requests complete.
     */
    private AddWord_v2Contract.View mView;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;
    private CompositeSubscription compositeSubscription;
    public AddWord_v2Presenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                               FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void update(String taskType, String data) {
        // Parameters must be set before execute, because the use case takes its inputs from this
        // call rather than from execute.
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        Subscription subscription =  fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean bean) {
                // Code 10000 passes the full WorkBenchBean to updateSucc; any other code passes
                // only respMsg to updateFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(bean);
                }else {
                    mView.updateFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
            }
        });
        // Lets onDestroy cancel this request; once the composite is unsubscribed, RxJava 1 cancels
        // anything added to it immediately.
        compositeSubscription.add(subscription);
    }

    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType,data);
        Subscription subscription =  fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean bean) {
                // Code 10000 hands the whole DarftDetail_v2Bean to loadSucc; any other code hands
                // only respMsg to loadFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else {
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
    public void attachView(AddWord_v2Contract.View mView) {
        // A later call replaces the stored view, and later replies go to the new one.
        this.mView =mView;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // Unsubscribing cancels every request added so far; the check skips it when the composite
        // is already closed.
        if(compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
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
}
