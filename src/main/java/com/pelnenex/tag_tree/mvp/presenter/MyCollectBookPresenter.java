/*
 * Runs two kinds of request, one that loads a MyCollectBookBean and one that stars and returns a
 * BookStarBean, and reports each to one attached view. load and star each set parameters on their
 * own use case, execute it, and put the subscription in a shared composite that onDestroy cancels.
 * In both listeners the status code picks either the success method with the bean or the failure
 * method with respMsg. attachView must be called before any response because onNext reads mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyCollectBookContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MyCollectBookPresenter implements MyCollectBookContract.Presenter {

    /**
     * Used only by load; its parameters are replaced on every load call.
     */
    private FetchMyCollectBookUsecase fetchMyCollectBookUsecase;
    /**
     * Used only by star, and kept apart from the list use case.
     */
    private FetchStarBookUsecase fetchStarBookUsecase;
    /**
     * Holds the subscriptions of both load and star, so one unsubscribe ends both kinds.
     */
    private CompositeSubscription compositeSubscription;
    private MyCollectBookContract.View mView;

    public MyCollectBookPresenter(FetchMyCollectBookUsecase fetchMyCollectBookUsecase, FetchStarBookUsecase fetchStarBookUsecase) {
        this.fetchMyCollectBookUsecase = fetchMyCollectBookUsecase;
        this.fetchStarBookUsecase = fetchStarBookUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // The parameters are set right before execute, so this request carries them.
        fetchMyCollectBookUsecase.setParams(taskType,data);
        Subscription  subscription = fetchMyCollectBookUsecase.execute(new HttpOnNextListener<MyCollectBookBean>() {
            @Override
            public void onNext(MyCollectBookBean myCollectBookBean) {
                // Only "10000" counts as success; a code such as "10002" sends respMsg to
                // loadFail.
                if(myCollectBookBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(myCollectBookBean);
                }else {
                    mView.loadFail(myCollectBookBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        // Added to the composite so that a list request still running is cancelled in onDestroy.
        compositeSubscription.add(subscription);
    }


    @Override
    public void star(String taskType,String data){
        // The star use case is separate, so a star request does not disturb the list's parameters.
        fetchStarBookUsecase.setParams(taskType,data);
        Subscription subscription=fetchStarBookUsecase.execute(new HttpOnNextListener<BookStarBean>() {
            @Override
            public void onNext(BookStarBean bookStarBean) {
                if(bookStarBean.getStatus().getRespCode().equals("10000")){
                    // The same "10000" rule applies to star: the bean goes to starSucc, and any
                    // other code gives starFail the respMsg.
                    mView.starSucc(bookStarBean);
                }else {
                    mView.starFail(bookStarBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(MyCollectBookContract.View view) {
        this.mView=view;
    }

    @Override
    public void onCreate() {

    }

    /**
     * Empty, like the other hooks except onDestroy, so requests continue while the screen is
     * paused.
     */
    @Override
    public void OnResume() {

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

    @Override
    public void onDestroy() {
        // The isUnsubscribed check keeps a second onDestroy from unsubscribing again.
        if(compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
