/*
 * Fetches draft detail and sends updates for one screen through two injected use cases, each
 * request getting its own listener. Every call sets the use case's two string parameters, executes
 * it, and registers the returned Subscription in a shared CompositeSubscription that onDestroy
 * cancels. A status code equal to the string 10000 selects the view's success method with the
 * bean; other codes and thrown errors select the failure method with message text.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddWarning_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddWarning_v2Presenter implements AddWarning_v2Contract.Presenter {

    /**
     * Stays null until attachView runs, and each listener calls it on reply, so the view has to be
     * attached before a request completes.
     */
    private AddWarning_v2Contract.View mView;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;
    private CompositeSubscription compositeSubscription;
    public AddWarning_v2Presenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                  FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void update(String taskType, String data) {
        // execute takes only the listener, so the taskType and data set here are what the request
        // uses.
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        Subscription subscription = fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean bean) {
                // Only the exact string 10000 counts as success here; every other code forwards
                // respMsg to updateFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(bean);
                }else {
                    mView.updateFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                // A thrown error lands in updateFail too, carrying e.getMessage(), which may be
                // null.
                mView.updateFail(e.getMessage());
            }
        });
        // Registered so onDestroy can cancel it; on an already unsubscribed composite, RxJava 1
        // cancels it immediately instead.
        compositeSubscription.add(subscription);
    }

    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType,data);
        Subscription subscription= fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean bean) {
                // The full DarftDetail_v2Bean goes to loadSucc on code 10000; otherwise only
                // respMsg reaches loadFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors share loadFail with rejected codes, and the text passed can be null.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(AddWarning_v2Contract.View mView) {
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
        // Cancels all registered requests together; the guard skips the call when the composite is
        // already unsubscribed.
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
