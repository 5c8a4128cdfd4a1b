/*
 * Drives a book-creation screen with two independent requests. create sends data through
 * FetchMyBookCreateUsecase, and cover sends data through FetchLoadCoverUsecase. Each method stores
 * its two strings on its own use case, executes it and adds the Subscription to one shared
 * CompositeSubscription. Both kinds of request can therefore be in flight together, and onDestroy
 * cancels them together. A response code equal to "10000" goes to the matching Succ callback with
 * the whole bean. Any other code, or an error, goes to the Fail callback with a message string.
 * The view must be attached first, since every callback reads mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.CoverBean;
import com.pelnenex.tag_tree.domain.FetchLoadCoverUsecase;
import com.pelnenex.tag_tree.domain.FetchMyBookCreateUsecase;
import com.pelnenex.tag_tree.mvp.contract.CreateBookContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CreateBookPresenter implements CreateBookContract.Presenter {
    private CreateBookContract.View mView;
    private FetchMyBookCreateUsecase fetchMyBookCreateUsecase;
    private FetchLoadCoverUsecase fetchLoadCoverUsecase;
    private CompositeSubscription compositeSubscription;

    public CreateBookPresenter(FetchMyBookCreateUsecase fetchMyBookCreateUsecase, FetchLoadCoverUsecase fetchLoadCoverUsecase) {
        this.fetchMyBookCreateUsecase = fetchMyBookCreateUsecase;
        this.fetchLoadCoverUsecase = fetchLoadCoverUsecase;
        compositeSubscription = new CompositeSubscription();
    }



    @Override
    public void create(String taskType,String data) {
        fetchMyBookCreateUsecase.setParams(taskType,data);
        Subscription subscription = fetchMyBookCreateUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                // The status code alone decides the branch: success and a rejected request both
                // arrive through onNext, and only a thrown error comes through onError.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.createSucc(bean);
                }else{
                    mView.createFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                mView.createFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }
    @Override
    public void cover(String taskType,String data) {
        fetchLoadCoverUsecase.setParams(taskType,data);
        Subscription subscription = fetchLoadCoverUsecase.execute(new HttpOnNextListener<CoverBean>() {
            @Override
            public void onNext(CoverBean bean) {
                // Same routing as create, except that the success callback receives a CoverBean
                // rather than a plain Bean.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.coverSucc(bean);
                }else{
                    mView.coverFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                mView.coverFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }



    @Override
    public void attachView(CreateBookContract.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check turns a second onDestroy into a no-op. After this point, any
        // request started by create or cover is unsubscribed as soon as it is added.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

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
