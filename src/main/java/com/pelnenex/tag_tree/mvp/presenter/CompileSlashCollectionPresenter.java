/*
 * Each of load, delCollect and update sets taskType and data on its own injected use case and
 * executes it. The returned Subscription goes into a CompositeSubscription that onDestroy ends. In
 * onNext, a respCode of exactly "10000" selects the view's success method with the bean, and any
 * other code passes respMsg to the fail method. onError passes the exception's message to that
 * same fail method. The view is assigned by attachView and is dereferenced in every callback, so
 * it must be attached before any request is issued. Lifecycle hooks other than onDestroy are
 * empty.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CollectDetailBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompileSlashCollectionContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for editing a slash collection. It loads a collection, deletes it, and sends edits.
 * Each outcome goes to the matching view method.
 */
public class CompileSlashCollectionPresenter implements CompileSlashCollectionContract.Presenter {
    private CompileSlashCollectionContract.View mView;
    private FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase;
    private FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase;
    private FetchDelCollectUsecase fetchDelCollectUsecase;
    /**
     * Created in the constructor and shared by all three requests; after onDestroy unsubscribes
     * it, RxJava unsubscribes any subscription added later at once.
     */
    private CompositeSubscription compositeSubscription;
public CompileSlashCollectionPresenter(FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase,FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase,FetchDelCollectUsecase fetchDelCollectUsecase){
    this.fetchCompileCollectionLoadUsecase=fetchCompileCollectionLoadUsecase;
    this.fetchCompileCollectionUpdateUsecase=fetchCompileCollectionUpdateUsecase;
    this.fetchDelCollectUsecase=fetchDelCollectUsecase;
    compositeSubscription=new CompositeSubscription();
}


    @Override
    public void attachView(CompileSlashCollectionContract.View view) {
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
        if (compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void load(String taskType, String data) {
        // Parameters are set on the load use case just before execute, replacing any earlier
        // values on that instance.
        fetchCompileCollectionLoadUsecase.setParams(taskType,data);
        Subscription subscription=fetchCompileCollectionLoadUsecase.execute(new HttpOnNextListener<CollectDetailBean>() {
            @Override
            public void onNext(CollectDetailBean collectDetailBean) {
                // Only "10000" selects loadSucc; for example, "10003" goes to loadFail with the
                // server's respMsg. getStatus() must be non-null here.
                if (collectDetailBean.getStatus().getRespCode().equals("10000"))
                    mView.loadSucc(collectDetailBean);
                else mView.loadFail(collectDetailBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing errors call loadFail with e.getMessage(), which can be null.
                mView.loadFail(e.getMessage());
            }
        });
        // Adding the subscription lets onDestroy end a load that has not finished.
        compositeSubscription.add(subscription);
    }

    @Override
    public void delCollect(String taskType, String data) {
        // The delete use case holds its own parameters, separate from those used by load and
        // update.
        fetchDelCollectUsecase.setParams(taskType,data);
        Subscription subscription=fetchDelCollectUsecase.execute(new HttpOnNextListener<WrapBean>() {
            @Override
            public void onNext(WrapBean wrapBean) {
                // Delete success also requires exactly "10000"; anything else hands respMsg to
                // delFail.
                if (wrapBean.getStatus().getRespCode().equals("10000"))
                    mView.delSucc(wrapBean);
                else mView.delFail(wrapBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                // A failed delete request reports the exception message, possibly null, through
                // delFail.
                mView.delFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void update(String taskType,String data) {
        fetchCompileCollectionUpdateUsecase.setParams(taskType,data);
        // update uses the collection-update use case, which returns a WrapBean just as delete
        // does.
        Subscription subscription=fetchCompileCollectionUpdateUsecase.execute(new HttpOnNextListener<WrapBean>() {
            @Override
            public void onNext(WrapBean wrapBean) {
                // The same exact-string status rule picks updateSucc or updateFail.
                if (wrapBean.getStatus().getRespCode().equals("10000"))
                    mView.updateSucc(wrapBean);
                else mView.updateFail(wrapBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to updateFail with the message, possibly null.
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }
}
