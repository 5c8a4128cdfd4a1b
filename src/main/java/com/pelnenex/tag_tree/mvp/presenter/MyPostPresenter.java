/*
 * Loads a MyPostBean for the MyPostContract view. load passes taskType and data to
 * FetchMyPostUsecase, executes it, and hands the result to loadSucc or loadFail according to the
 * response status. The view arrives only through attachView, and the single CompositeSubscription
 * created in the constructor ties every started request to onDestroy.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.MyPostBean;
import com.pelnenex.tag_tree.domain.FetchMyPostUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyPostContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MyPostPresenter implements MyPostContract.Presenter {
    private MyPostContract.View mView;
    private FetchMyPostUsecase fetchMyPostUsecase;
    private CompositeSubscription compositeSubscription;
    public MyPostPresenter(
            FetchMyPostUsecase fetchMyPostUsecase){
        this.fetchMyPostUsecase=fetchMyPostUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType,String data) {
        fetchMyPostUsecase.setParams(taskType,data);
        Subscription sub= fetchMyPostUsecase.execute(new HttpOnNextListener<MyPostBean>() {
            @Override
            public void onNext(MyPostBean bean) {
                // A bean whose respCode is "10000" goes to loadSucc as it is. For any other code
                // the view gets just the respMsg text.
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
        compositeSubscription.add(sub);
    }


    @Override
    public void attachView(MyPostContract.View view) {
        mView=view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // Unsubscribing the composite cancels every request that load started. A load made after
        // this point is unsubscribed as soon as it is added.
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
