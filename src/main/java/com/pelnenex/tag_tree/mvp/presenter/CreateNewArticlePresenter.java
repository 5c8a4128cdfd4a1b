/*
 * Backs an article editor with four independent server requests: creating the article, listing
 * collections, loading a draft's detail and publishing. Each public method follows one pattern. It
 * stores taskType and data on its own use case, executes it, and adds the Subscription to one
 * shared CompositeSubscription. The listener checks the response status. A code equal to "10000"
 * hands the typed bean to the view's Succ callback, and any other code hands the response message
 * to the Fail callback. Because the four use cases are separate objects, the calls can overlap,
 * and onDestroy cancels all of them together.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.domain.FetchCollectListUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchPublishUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateNewArticleContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CreateNewArticlePresenter implements CreateNewArticleContract.Presenter {
    private CreateNewArticleContract.View mView;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private FetchCollectListUsecase fetchCollectListUsecase;
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;
    private FetchPublishUsecase fetchPublishUsecase;
    private CompositeSubscription compositeSubscription;

    public CreateNewArticlePresenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchCollectListUsecase fetchCollectListUsecase, FetchDarftDetail_v2Usecase fetchDarftDetailUsecase, FetchPublishUsecase fetchPublishUsecase) {
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchCollectListUsecase = fetchCollectListUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        this.fetchPublishUsecase = fetchPublishUsecase;
        compositeSubscription = new CompositeSubscription();
    }



    @Override
    public void create(String taskType,String data) {
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        // The create request answers with a WorkBenchBean rather than a plain Bean, and createSucc
        // receives that whole object.
        Subscription subscription = fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean bean) {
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
    public void collect(String taskType,String data) {
        fetchCollectListUsecase.setParams(taskType,data);
        // collect fills a CollectBean and shares no state with create or load, so these calls can
        // be made in any order or at the same time.
        Subscription subscription = fetchCollectListUsecase.execute(new HttpOnNextListener<CollectBean>() {
            @Override
            public void onNext(CollectBean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.collectSucc(bean);
                }else{
                    mView.collectFail(bean.getStatus().getRespMsg());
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
        // Loads through the _v2 draft detail use case.
        fetchDarftDetailUsecase.setParams(taskType,data);
        Subscription subscription = fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean bean) {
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
    public void publish(String taskType,String data) {
        fetchPublishUsecase.setParams(taskType,data);
        // publish reports through a WrapBean. As with the other three requests, only the status
        // code decides between publishSucc and publishFail.
        Subscription subscription = fetchPublishUsecase.execute(new HttpOnNextListener<WrapBean>() {
            @Override
            public void onNext(WrapBean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.publishSucc(bean);
                }else{
                    mView.publishFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(CreateNewArticleContract.View view) {
        // This must run before any response comes back, since every listener in this class calls
        // mView directly.
        mView = view;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing the composite cancels all four kinds of request at once. RxJava
        // unsubscribes later additions immediately, so requests made after this never reach the
        // view.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * The remaining lifecycle hooks do nothing in this presenter; all of its cleanup happens in
     * onDestroy.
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
