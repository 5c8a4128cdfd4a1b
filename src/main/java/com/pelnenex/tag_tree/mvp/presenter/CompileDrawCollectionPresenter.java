/*
 * Backs a collection-editing screen. load, delCollect and update each store their two string
 * arguments in one injected use case, execute it, and pass the response to a success or failure
 * method on the attached view, chosen by the response status code. The view is set by attachView
 * and must be set before any response arrives, because each onNext callback dereferences it. Every
 * Subscription returned by execute is added to one CompositeSubscription, which onDestroy ends in
 * a single call. The other lifecycle hooks do nothing.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CollectDetailBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchCompileCollectionUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchDelCollectUsecase;
import com.pelnenex.tag_tree.mvp.contract.CompileDrawCollectionContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CompileDrawCollectionPresenter implements CompileDrawCollectionContract.Presenter {
    private CompileDrawCollectionContract.View mView;
    private FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase;
    private FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase;
    private FetchDelCollectUsecase fetchDelCollectUsecase;
    /**
     * Holds the subscriptions of all requests this presenter starts, so onDestroy can end them
     * together. After RxJava's CompositeSubscription is unsubscribed, anything added to it later
     * is unsubscribed at once.
     */
    private CompositeSubscription compositeSubscription;
public CompileDrawCollectionPresenter(FetchCompileCollectionLoadUsecase fetchCompileCollectionLoadUsecase,FetchCompileCollectionUpdateUsecase fetchCompileCollectionUpdateUsecase,FetchDelCollectUsecase fetchDelCollectUsecase){
    this.fetchCompileCollectionLoadUsecase=fetchCompileCollectionLoadUsecase;
    this.fetchCompileCollectionUpdateUsecase=fetchCompileCollectionUpdateUsecase;
    this.fetchDelCollectUsecase=fetchDelCollectUsecase;
    compositeSubscription=new CompositeSubscription();
}


    @Override
    public void attachView(CompileDrawCollectionContract.View view) {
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
        // The isUnsubscribed check makes a second onDestroy call a no-op. Unsubscribing ends every
        // subscription added so far.
        if (compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void load(String taskType, String data) {
        // setParams comes before execute so this request carries these arguments. The use case
        // instance is shared by every load call on this presenter.
        fetchCompileCollectionLoadUsecase.setParams(taskType,data);
        Subscription subscription=fetchCompileCollectionLoadUsecase.execute(new HttpOnNextListener<CollectDetailBean>() {
            @Override
            public void onNext(CollectDetailBean collectDetailBean) {
                // Only a respCode exactly equal to "10000" counts as success. For example, a
                // response carrying "10001" goes to loadFail with the server's respMsg.
                // getStatus() must return non-null for this check.
                if (collectDetailBean.getStatus().getRespCode().equals("10000"))
                    mView.loadSucc(collectDetailBean);
                else mView.loadFail(collectDetailBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Registering here lets onDestroy end this request's subscription if it is still open.
        compositeSubscription.add(subscription);
    }

    @Override
    public void delCollect(String taskType, String data) {
        // The delete use case gets its own parameters and does not touch those of the load or
        // update use cases.
        fetchDelCollectUsecase.setParams(taskType,data);
        Subscription subscription=fetchDelCollectUsecase.execute(new HttpOnNextListener<WrapBean>() {
            @Override
            public void onNext(WrapBean wrapBean) {
                // The same exact "10000" test as load; any other code sends respMsg to delFail.
                if (wrapBean.getStatus().getRespCode().equals("10000"))
                    mView.delSucc(wrapBean);
                else mView.delFail(wrapBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void update(String taskType,String data) {
        fetchCompileCollectionUpdateUsecase.setParams(taskType,data);
        // The result type is WrapBean, the same type delCollect receives; the two are told apart
        // only by which use case and view methods they use.
        Subscription subscription=fetchCompileCollectionUpdateUsecase.execute(new HttpOnNextListener<WrapBean>() {
            @Override
            public void onNext(WrapBean wrapBean) {
                // A non-"10000" code routes respMsg to updateFail, so the view receives the
                // server's text rather than a local message.
                if (wrapBean.getStatus().getRespCode().equals("10000"))
                    mView.updateSucc(wrapBean);
                else mView.updateFail(wrapBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }
}
