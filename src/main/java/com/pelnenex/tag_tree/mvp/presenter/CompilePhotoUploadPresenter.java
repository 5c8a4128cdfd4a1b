/*
 * Each of load and update follows one fixed sequence. It sets the taskType and data on its use
 * case, executes it, and registers the returned Subscription. Then it waits for the listener to
 * report back. In onNext, a respCode of exactly "10000" calls the view's success method with the
 * whole bean, and any other code passes respMsg to the fail method. In onError, the Throwable's
 * message goes to the same fail method. The view from attachView is needed before any callback
 * fires. onDestroy ends all registered subscriptions, and the remaining lifecycle methods do
 * nothing.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompilePhotoUploadContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the photo upload screen. It loads a draft and submits it through the
 * create-new-article use case.
 */
public class CompilePhotoUploadPresenter implements CompilePhotoUploadContract.Presenter {
    private CompilePhotoUploadContract.View mView;
    private FetchDarftDetailUsecase fetchDarftDetailUsecase;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    /**
     * Gathers every request's Subscription; onDestroy unsubscribes it once, and later additions
     * are unsubscribed immediately by RxJava's CompositeSubscription.
     */
    private CompositeSubscription compositeSubscription;
    public CompilePhotoUploadPresenter (FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,FetchDarftDetailUsecase fetchDarftDetailUsecase){
        this.fetchCreateNewArticleUsecase=fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase=fetchDarftDetailUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void update(String taskType, String data) {
        // Setting parameters on the shared use case right before execute keeps each call's
        // arguments with its own request.
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        Subscription subscription=fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean workBenchBean) {
                // Only the literal "10000" selects updateSucc; any other respCode, such as
                // "20000", hands respMsg to updateFail.
                if (workBenchBean.getStatus().getRespCode().equals("10000"))
                    mView.updateSucc(workBenchBean);
                else mView.updateFail(workBenchBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                // e.getMessage() can be null for some exceptions, so the view's updateFail must
                // accept null.
                mView.updateFail(e.getMessage());
            }
        });
        // Registered so a request still running when onDestroy is called has its subscription
        // ended.
        compositeSubscription.add(subscription);
    }

    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType,data);
        Subscription subscription=fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetailBean>() {
            @Override
            public void onNext(DarftDetailBean darftDetailBean) {
                // The same status rule selects loadSucc or loadFail for the draft detail.
                if (darftDetailBean.getStatus().getRespCode().equals("10000"))
                    mView.loadSucc(darftDetailBean);
                else mView.loadFail(darftDetailBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                // Errors while loading reach loadFail with the exception message, which may be
                // null.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(CompilePhotoUploadContract.View view) {
        mView=view;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onPause() {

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
    public void onDestroy() {
        // The guard skips unsubscribing when the composite is already unsubscribed, so repeat
        // calls are harmless.
        if (compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
