/*
 * Drives the MyPostLeavingContract view by fetching a MyLeavingBean through
 * FetchMyPostLeavingUsecase. load writes taskType and data into the use case before calling
 * execute, so both calls work on the same use case object. The response callback sends the bean,
 * or only its respMsg, to the view. Each request's Subscription is collected so onDestroy can
 * cancel all of them together.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.MyLeavingBean;
import com.pelnenex.tag_tree.domain.FetchMyPostLeavingUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyPostLeavingContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MyPostLeavingPresenter implements MyPostLeavingContract.Presenter {
    private MyPostLeavingContract.View mView;
    private FetchMyPostLeavingUsecase fetchMyPostLeavingUsecase;
    private CompositeSubscription compositeSubscription;
    public MyPostLeavingPresenter(
            FetchMyPostLeavingUsecase fetchMyPostLeavingUsecase){
        this.fetchMyPostLeavingUsecase=fetchMyPostLeavingUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType,String data) {
        fetchMyPostLeavingUsecase.setParams(taskType,data);
        Subscription sub= fetchMyPostLeavingUsecase.execute(new HttpOnNextListener<MyLeavingBean>() {
            @Override
            public void onNext(MyLeavingBean bean) {
                // The status code is compared as a string. "10000" goes to loadSucc, and every
                // other value sends respMsg to loadFail.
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
    public void attachView(MyPostLeavingContract.View view) {
        // Holds the view that the callbacks write to. It has to be set before the response to load
        // comes back.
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
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
