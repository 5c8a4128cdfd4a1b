/*
 * Submits a password edit: edit sets parameters on FetchEditPassUsecase, executes it and keeps the
 * Subscription so onDestroy can cancel it. The reply goes to editSucc when the status code is
 * 10000. Otherwise it goes to editFail, carrying either the server's message or the exception
 * message. attachView must be called before the reply to edit can arrive.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.EditPassBean;
import com.pelnenex.tag_tree.domain.FetchEditPassUsecase;
import com.pelnenex.tag_tree.mvp.contract.ForgetThreeContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Runs FetchEditPassUsecase and reports editSucc or editFail to the view.
 */
public class ForgetThreePresenter implements ForgetThreeContract.Presenter {
    private ForgetThreeContract.View mView;
    private FetchEditPassUsecase fetchEditPassUsecase;
    private CompositeSubscription compositeSubscription;
    public ForgetThreePresenter(FetchEditPassUsecase fetchEditPassUsecase) {
        this.fetchEditPassUsecase =fetchEditPassUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void edit(String taskType, String data) {
        fetchEditPassUsecase.setParams(taskType,data);
        Subscription subscription = fetchEditPassUsecase.execute(new HttpOnNextListener<EditPassBean>() {
            @Override
            public void onNext(EditPassBean editPassBean) {
                // The check is string equality, so a code such as "10001" or an empty code takes
                // the editFail path.
                if (editPassBean.getStatus().getRespCode().equals("10000")){
                    mView.editSucc(editPassBean);
                }else {
                    mView.editFail(editPassBean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable throwable) {
                mView.editFail(throwable.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }
    @Override
    public void onCreate() {
    }
    @Override
    public void onStart() {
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
    @Override
    public void attachView(ForgetThreeContract.View view) {
        this.mView = view;
    }
    @Override
    public void onDestroy() {
        // Cancels every edit request still pending. Nothing else here needs cleanup, since the
        // other lifecycle methods are empty.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
