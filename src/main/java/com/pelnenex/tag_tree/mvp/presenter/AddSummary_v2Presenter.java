/*
 * Loads draft detail and sends updates for one screen through two injected use cases. Each method
 * stores its two strings on its use case, executes it, and adds the Subscription to one
 * CompositeSubscription that onDestroy cancels. A reply whose status code equals the string 10000
 * reaches the view's success method with the full bean; any other code, or a thrown error, reaches
 * the failure method as text.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddSummary_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddSummary_v2Presenter implements AddSummary_v2Contract.Presenter {

    /**
     * Read inside the listeners when replies arrive, so attachView must be called before update or
     * load can complete.
     */
    private AddSummary_v2Contract.View mView;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;
    private CompositeSubscription compositeSubscription;
    public AddSummary_v2Presenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                  FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void update(String taskType, String data) {
        // Arguments reach the use case only through setParams, so this has to precede execute.
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        Subscription subscription =  fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean bean) {
                // Code 10000 sends the full WorkBenchBean to updateSucc; any other code sends
                // respMsg to updateFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(bean);
                }else {
                    mView.updateFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                // The exception's message, which can be null, goes to the same updateFail used for
                // rejected status codes.
                mView.updateFail(e.getMessage());
            }
        });
        // Held so onDestroy can cancel it; after onDestroy, RxJava 1 cancels anything added here
        // at once.
        compositeSubscription.add(subscription);
    }

    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType,data);
       Subscription subscription = fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // loadFail receives the exception message, possibly null, just as it receives
                // respMsg on a rejected code.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(AddSummary_v2Contract.View mView) {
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
        // Unsubscribing cancels every pending request at once; the guard skips this when the
        // composite is already closed.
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
