/*
 * Backs a screen that fetches a draft and submits content. load runs the draft-detail use case,
 * and update runs the create-new-article use case. Each method sets the use case's two string
 * parameters, executes it, and routes the result to the attached view. A status code of "10000"
 * goes to the success method, and any other code sends the server message to the fail method. A
 * thrown error sends the Throwable's message to the same fail method. Subscriptions collect in one
 * CompositeSubscription that onDestroy ends, so attachView must be called before any request is
 * made.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompilePhotoDrawUploadContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CompilePhotoDrawUploadPresenter implements CompilePhotoDrawUploadContract.Presenter {
    private CompilePhotoDrawUploadContract.View mView;
    private FetchDarftDetailUsecase fetchDarftDetailUsecase;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    /**
     * Created empty in the constructor; every request's Subscription is added here, and onDestroy
     * ends them all.
     */
    private CompositeSubscription compositeSubscription;
    public CompilePhotoDrawUploadPresenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetailUsecase fetchDarftDetailUsecase){
        this.fetchCreateNewArticleUsecase=fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase=fetchDarftDetailUsecase;
        compositeSubscription=new CompositeSubscription();
    }


    @Override
    public void update(String taskType, String data) {
        // Parameters are set on the shared use case just before execute, so each update call
        // supplies its own arguments.
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        Subscription subscription=fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean workBenchBean) {
                // Success requires the exact string "10000"; for example, "00000" falls through to
                // updateFail with respMsg.
                if (workBenchBean.getStatus().getRespCode().equals("10000"))
                    mView.updateSucc(workBenchBean);
                else mView.updateFail(workBenchBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing errors land here. e.getMessage() may be null, so updateFail
                // can receive null instead of a server message.
                mView.updateFail(e.getMessage());
            }
        });
        // Adding the subscription ties this request's lifetime to onDestroy.
        compositeSubscription.add(subscription);
    }

    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType,data);
        Subscription subscription=fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetailBean>() {
            @Override
            public void onNext(DarftDetailBean darftDetailBean) {
                // The draft load uses the same status rule as update, routed to loadSucc or
                // loadFail.
                if (darftDetailBean.getStatus().getRespCode().equals("10000"))
                    mView.loadSucc(darftDetailBean);
                else mView.loadFail(darftDetailBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                // As in update, the error's message, possibly null, goes to the fail method.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(CompilePhotoDrawUploadContract.View view) {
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
        // Guarded so repeated destroy calls do nothing after the first unsubscribe.
        if (compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
