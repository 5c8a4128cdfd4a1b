/*
 * Runs four independent requests for one screen and reports each result to a single attached view.
 * defLoad, load, delBook and star each set parameters on their own use case, execute it with an
 * HttpOnNextListener, and add the returned subscription to one shared composite. Every onNext
 * checks the response's status code and calls the matching success method with the whole bean, or
 * the matching failure method with its respMsg. Because the use cases are separate objects, a star
 * or delBook call does not overwrite the parameters of a list load. attachView has to run before
 * any response comes back, and onDestroy cancels every pending request at once.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.MyBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.domain.FetchDelBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchMyBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchMyBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.MyCreateBookContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MyBookCreatePresenter implements MyCreateBookContract.Presenter {

    /**
     * Used only by defLoad, whose responses arrive as MyBookBean.
     */
    private FetchMyBookUsecase fetchMyBookUsecase;
    private FetchMyBookCreateUsecase fetchMyBookCreateUsecase;
    /**
     * Used only by load, which yields a MyCreateBean.
     */
    private FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase;
    /**
     * Used only by delBook, whose response is a plain Bean.
     */
    private FetchDelBookListUsecase fetchDelBookListUsecase;
    /**
     * Used only by star, which yields a BookStarBean.
     */
    private FetchStarBookUsecase fetchStarBookUsecase;
    /**
     * Shared by all four request methods, so the one unsubscribe in onDestroy covers each of them.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Set by attachView; every onNext reads it, so it has to be set before the first response.
     */
    private MyCreateBookContract.View mView;

    public MyBookCreatePresenter(FetchMyBookUsecase fetchMyBookUsecase, FetchMyBookCreateUsecase fetchMyBookCreateUsecase, FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase, FetchDelBookListUsecase fetchDelBookListUsecase, FetchStarBookUsecase fetchStarBookUsecase) {
        this.fetchMyBookUsecase = fetchMyBookUsecase;
        this.fetchMyBookCreateUsecase = fetchMyBookCreateUsecase;
        this.fetchMyCreateLoadUsecase = fetchMyCreateLoadUsecase;
        this.fetchDelBookListUsecase = fetchDelBookListUsecase;
        this.fetchStarBookUsecase = fetchStarBookUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void defLoad(String taskType, String data) {
        // Parameters are set on the use case just before execute, so this request uses this call's
        // values.
        fetchMyBookUsecase.setParams(taskType ,data);
        Subscription subscription=fetchMyBookUsecase.execute(new HttpOnNextListener<MyBookBean>() {
            @Override
            public void onNext(MyBookBean myBookBean) {
                // "10000" is the only code accepted as success, and the same check is made in all
                // four listeners.
                if(myBookBean.getStatus().getRespCode().equals("10000")){
                    mView.defSucc(myBookBean);
                }else {
                    mView.defFail(myBookBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void load(String taskType, String data) {
        // This use case is separate from defLoad's, so both requests can be pending at once, each
        // with its own taskType and data.
        fetchMyCreateLoadUsecase.setParams(taskType ,data);
        Subscription subscription=fetchMyCreateLoadUsecase.execute(new HttpOnNextListener<MyCreateBean>() {
            @Override
            public void onNext(MyCreateBean myCreateBean) {
                if(myCreateBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(myCreateBean);
                }else {
                    mView.loadFail(myCreateBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        compositeSubscription.add(subscription);
    }

    @Override
    public void delBook(String taskType, String data) {
        fetchDelBookListUsecase.setParams(taskType,data);
        Subscription subscription=fetchDelBookListUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                // A code other than "10000" sends the server's respMsg to delBookFail, and the
                // view decides what to show.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.delBookSucc(bean);
                }else {
                    mView.delBookFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

        compositeSubscription.add(subscription);
    }

    @Override
    public void star(String taskType,String data){
        // The view receives the returned BookStarBean on success.
        fetchStarBookUsecase.setParams(taskType,data);
        Subscription subscription=fetchStarBookUsecase.execute(new HttpOnNextListener<BookStarBean>() {
            @Override
            public void onNext(BookStarBean bookStarBean) {
                if(bookStarBean.getStatus().getRespCode().equals("10000")){
                    mView.starSucc(bookStarBean);
                }else {
                    mView.starFail(bookStarBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // The star request joins the same composite, so it too is cancelled by onDestroy.
        compositeSubscription.add(subscription);
    }
    @Override
    public void attachView(MyCreateBookContract.View view) {
        this.mView=view;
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
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // After this the composite cannot be reused: a subscription that any of the four methods
        // adds later is cancelled at once.
        if(compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
