/*
 * Backs a photo upload screen with four server requests: load fetches a draft detail, update
 * creates an article, collect fetches a collect list and publish sends a publish request. Each
 * method sets taskType and data on its injected use case, executes it, and adds the returned
 * Subscription to one shared CompositeSubscription. The listeners turn each response into a view
 * callback chosen by its status code, and onDestroy unsubscribes the whole group so pending
 * results no longer reach the view.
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
import com.pelnenex.tag_tree.mvp.contract.PhotoUploadContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PhotoUploadPresenter implements PhotoUploadContract.Presenter {

    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;
    private FetchCollectListUsecase fetchCollectListUsecase;
    private FetchPublishUsecase fetchPublishUsecase;


    private CompositeSubscription compositeSubscription;//处理请求

    /**
     * Takes one use case per request method and creates the subscription container that all four
     * methods share.
     */
    public PhotoUploadPresenter( FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,FetchDarftDetail_v2Usecase fetchDarftDetailUsecase,FetchCollectListUsecase fetchCollectListUsecase  ,FetchPublishUsecase fetchPublishUsecase) {

       this.fetchCreateNewArticleUsecase=fetchCreateNewArticleUsecase;
       this.fetchDarftDetailUsecase=fetchDarftDetailUsecase;
       this.fetchCollectListUsecase=fetchCollectListUsecase;
       this.fetchPublishUsecase=fetchPublishUsecase;

        this.compositeSubscription=new CompositeSubscription();

    }

    private PhotoUploadContract.View mView;
    @Override
    public void attachView(PhotoUploadContract.View view) {
        // Every listener below calls into this view when its result arrives, so attachView has to
        // run before any request finishes.
        this.mView=view;
    }

    @Override
    public void load(String taskType, String data) {
        // Parameters are set on the use case right before execute, so each call configures it with
        // its own taskType and data.
        fetchDarftDetailUsecase.setParams(taskType,data);
        Subscription subscription= fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>(){
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DarftDetail_v2Bean darftDetailBean) {
                // A status code of "10000" passes the whole bean to loadSucc; any other code
                // passes only its respMsg to loadFail.
                if (darftDetailBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(darftDetailBean);
                }else {
                    mView.loadFail(darftDetailBean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void update(String taskType, String data) {
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        Subscription subscription= fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>(){
            @Override
            public void onError(Throwable e) {
                // A thrown error reaches the view through updateFail with the exception message,
                // the same method used for a rejected status.
                mView.updateFail(e.getMessage());
            }

            @Override
            public void onNext(WorkBenchBean workBenchBean) {
                if (workBenchBean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(workBenchBean);
                }else {
                    mView.updateFail(workBenchBean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);

    }


    @Override
    public void collect(String taskType, String data) {
        fetchCollectListUsecase.setParams(taskType,data);
       Subscription subscription= fetchCollectListUsecase.execute(new HttpOnNextListener<CollectBean>(){
           @Override
           public void onError(Throwable e) {

           }

           @Override
           public void onNext(CollectBean collectBean) {
                // Same status rule as load: "10000" goes to collectSucc, anything else sends
                // respMsg to collectFail.
                if(collectBean.getStatus().getRespCode().equals("10000")) {
                    mView.collectSucc(collectBean);

                }else {
                    mView.collectFail(collectBean.getStatus().getRespMsg());
                }

           }
       });
       compositeSubscription.add(subscription);
    }

    @Override
    public void publish(String taskType, String data) {
        fetchPublishUsecase.setParams(taskType,data);
       Subscription subscription= fetchPublishUsecase.execute(new HttpOnNextListener<WrapBean>(){
           @Override
           public void onError(Throwable e) {
               // Errors from the request surface as publishFail with the exception message, so the
               // view handles both failure kinds in one place.
               mView.publishFail(e.getMessage());
           }

           @Override
           public void onNext(WrapBean wrapBean) {
               if(wrapBean.getStatus().getRespCode().equals("10000")) {
                   mView.publishSucc(wrapBean);

               }else {
                   mView.publishFail(wrapBean.getStatus().getRespMsg());
               }
           }
       });
       // Tracked with the others so onDestroy can cancel a publish still in flight.
       compositeSubscription.add(subscription);
    }


    @Override
    public void onDestroy() {
        // Unsubscribing the composite cancels every tracked request at once; in RxJava 1 any
        // subscription added afterwards is cancelled immediately, and the check keeps a repeated
        // onDestroy from doing work.
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onCreate() {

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
