/*
 * Drives a photo data screen through two server requests: update executes the create-article use
 * case and load executes the draft-detail use case, each after setting its taskType and data
 * parameters. Each listener checks the response status and calls the matching success or failure
 * method on the attached view. All request subscriptions join one CompositeSubscription, which
 * onDestroy unsubscribes so late results stop reaching the view.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.PhotoDataContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PhotoDataPresenter implements PhotoDataContract.Presenter {
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;


    private CompositeSubscription compositeSubscription;//处理请求

    /**
     * Stores the two use cases and creates the subscription container; nothing is requested until
     * update or load runs.
     */
    public PhotoDataPresenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        this.fetchCreateNewArticleUsecase=fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase=fetchDarftDetailUsecase;


        this.compositeSubscription=new CompositeSubscription();
    }


    @Override
    public void update(String taskType, String data) {
        fetchCreateNewArticleUsecase.setParams(taskType,data);
       Subscription subscription= fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>(){
           @Override
           public void onError(Throwable e) {
               mView.updateFail(e.getMessage());
           }

           @Override
           public void onNext(WorkBenchBean workBenchBean) {
               // Success needs a status code equal to "10000"; any other code, such as "10001",
               // sends the server's respMsg to updateFail instead.
               if (workBenchBean.getStatus().getRespCode().equals("10000")){
                   mView.updateSucc(workBenchBean);
               }else {
                   mView.updateFail(workBenchBean.getStatus().getRespMsg());
               }
           }
       });
       // Kept so onDestroy can cancel it; in RxJava 1 a subscription added after the composite is
       // unsubscribed is cancelled at once.
       compositeSubscription.add(subscription);
    }

    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType,data);
       Subscription subscription= fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>(){
           @Override
           public void onError(Throwable e) {

           }

           @Override
           public void onNext(DarftDetail_v2Bean darftDetailBean) {
               if (darftDetailBean.getStatus().getRespCode().equals("10000")){
                   mView.loadSucc(darftDetailBean);
               }else {
                   mView.loadFail(darftDetailBean.getStatus().getRespMsg());
               }
           }
       });
        compositeSubscription.add(subscription);
    }


    private PhotoDataContract.View mView;
    @Override
    public void attachView(PhotoDataContract.View view) {
        // The listeners read this field when a result arrives, so the view must be attached before
        // any request completes.
        this.mView=view;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check makes a second onDestroy do nothing.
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
