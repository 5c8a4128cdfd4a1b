/*
 * star and load each set taskType and data on their own usecase, execute it, and add the resulting
 * Subscription to one CompositeSubscription that onDestroy cancels. Both read the reply's status
 * respCode: the string "10000" sends the whole bean to starSucc or loadSucc, and any other code
 * sends respMsg to starFail or loadFail. Because the two usecases are separate objects, a star
 * request and a book list load can be in flight at once without sharing params.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.api.bean.StarBean;
import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.mvp.contract.StartToDialogContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter behind the star dialog. It stars a post and loads a book list.
 */
public class StartToDialogPresenter implements StartToDialogContract.Presenter {
    private FetchStarUsecase fetchStarUsecase;
    private FetchBookListUsecase fetchBookListUsecase;

    /**
     * Assigned in attachView; each callback dereferences it when the reply comes, so the view must
     * be attached before calling star or load.
     */
    private StartToDialogContract.View mView;
    /**
     * Shared by both request kinds so that onDestroy cancels all pending ones together.
     */
    private CompositeSubscription compositeSubscription;
    public StartToDialogPresenter(FetchStarUsecase fetchStarUsecase,FetchBookListUsecase fetchBookListUsecase){
        this.fetchStarUsecase=fetchStarUsecase;
        this.fetchBookListUsecase=fetchBookListUsecase;
        compositeSubscription=new CompositeSubscription();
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
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Once unsubscribed, the composite cancels anything added later, so star or load called
        // after this delivers nothing.
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void star(String taskType, String data) {
        // taskType and data must be set on the usecase before execute sends them.
        fetchStarUsecase.setParams(taskType,data);
        Subscription subscription=fetchStarUsecase.execute(new HttpOnNextListener<StarBean>() {
            @Override
            public void onNext(StarBean starBean) {
                // For example, respCode "10000" calls starSucc, and "10001" calls starFail with
                // that reply's respMsg.
                if(starBean.getStatus().getRespCode().equals("10000")){
                    mView.starSucc(starBean);
                }else {
                    mView.starFail(starBean.getStatus().getRespMsg());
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
        // setParams comes before execute, as in star, so the book list request carries this call's
        // arguments.
        fetchBookListUsecase.setParams(taskType,data);
        Subscription subscription=fetchBookListUsecase.execute(new HttpOnNextListener<BookListBean>() {
            @Override
            public void onNext(BookListBean bookListBean) {
                if(bookListBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bookListBean);
                }else {
                    mView.loadFail(bookListBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(StartToDialogContract.View view) {
        this.mView=view;
    }
}
