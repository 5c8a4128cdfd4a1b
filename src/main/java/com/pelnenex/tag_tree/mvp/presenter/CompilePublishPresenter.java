/*
 * Backs a publish screen with three independent requests. load fetches draft details, collect
 * fetches a collection list, and update submits a new article. Each one sets its own use case's
 * two strings, executes it, and adds the Subscription to one shared CompositeSubscription. Every
 * result is split by status code: "10000" calls the view's matching success method with the bean,
 * and anything else passes respMsg to the matching fail method. Errors pass the Throwable's
 * message to that fail method. attachView must run before responses arrive. onDestroy ends all
 * open subscriptions, and the other lifecycle hooks are empty.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompilePublishContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CompilePublishPresenter implements CompilePublishContract.Presenter {
    private CompilePublishContract.View mView;
    private FetchDarftDetailUsecase fetchDarftDetailUsecase;
    /**
     * A separate use case instance per request type means a collect call never overwrites the
     * parameters of a pending load or update.
     */
    private FetchCollectListUsecase fetchCollectListUsecase;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    /**
     * One container for all three request types, so onDestroy cancels them together.
     */
    private CompositeSubscription compositeSubscription;
    public CompilePublishPresenter(FetchCollectListUsecase fetchCollectListUsecase,FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,FetchDarftDetailUsecase fetchDarftDetailUsecase){
        this.fetchCollectListUsecase=fetchCollectListUsecase;
        this.fetchCreateNewArticleUsecase=fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase=fetchDarftDetailUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // Parameters go in right before execute so this load carries the given taskType and data.
        fetchDarftDetailUsecase.setParams(taskType,data);
        Subscription subscription=fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetailBean>() {
            @Override
            public void onNext(DarftDetailBean darftDetailBean) {
                // Exactly "10000" calls loadSucc; for example, "10002" routes respMsg to loadFail.
                if (darftDetailBean.getStatus().getRespCode().equals("10000"))
                    mView.loadSucc(darftDetailBean);
                else mView.loadFail(darftDetailBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                // The exception message may be null, which loadFail then receives.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void collect(String taskType, String data) {
        // The use case is shared across calls, so each call replaces the previous taskType and data
        // before executing.
        fetchCollectListUsecase.setParams(taskType,data);
        Subscription subscription=fetchCollectListUsecase.execute(new HttpOnNextListener<CollectBean>() {
            @Override
            public void onNext(CollectBean collectBean) {
                // Same "10000" rule as the other requests; success passes the whole CollectBean to
                // collectSucc.
                if (collectBean.getStatus().getRespCode().equals("10000"))
                mView.collectSucc(collectBean);
                else mView.collectFail(collectBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures reach collectFail with e.getMessage(), possibly null.
                mView.collectFail(e.getMessage());
            }
        });
        // Registered so onDestroy can end this subscription too.
        compositeSubscription.add(subscription);

    }

    @Override
    public void update(String taskType, String data) {
        // The article use case receives the submitted taskType and data just before execute.
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        Subscription subscription=fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean workBenchBean) {
                // A respCode other than exactly "10000" sends respMsg to updateFail instead of
                // updateSucc.
                if (workBenchBean.getStatus().getRespCode().equals("10000"))
                    mView.updateSucc(workBenchBean);
                else mView.updateFail(workBenchBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(CompilePublishContract.View view) {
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
        // Ends every subscription in the composite once; later calls see isUnsubscribed and skip.
        if (compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
