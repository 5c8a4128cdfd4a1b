/*
 * Runs two independent server calls for personal info: load fetches an InfoBean through
 * FetchInfoUsecase, and update submits changes through FetchEditInfoUsecase. Each call sets the
 * use case's parameters, executes it with a listener that sends the reply to a success or failure
 * method on the attached view, and keeps the returned Subscription in one shared
 * CompositeSubscription. attachView must run before any reply arrives, because the listeners call
 * mView directly. onDestroy unsubscribes the whole group, so pending replies stop reaching the
 * view.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.InfoBean;
import com.pelnenex.tag_tree.domain.FetchEditInfoUsecase;
import com.pelnenex.tag_tree.domain.FetchInfoUsecase;
import com.pelnenex.tag_tree.mvp.contract.EditPersonalInfoContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class EditPersonalInfoPresenter implements EditPersonalInfoContract.Presenter {
    private EditPersonalInfoContract.View mView;
    private FetchInfoUsecase fetchInfoUsecase;
    private FetchEditInfoUsecase fetchEditInfoUsecase;
    private CompositeSubscription compositeSubscription;
    /**
     * Both use cases are passed in by the caller. The CompositeSubscription is created here, so it
     * exists before any request is added to it.
     */
    public EditPersonalInfoPresenter(FetchInfoUsecase fetchInfoUsecase,FetchEditInfoUsecase fetchEditInfoUsecase) {
        this.fetchInfoUsecase =fetchInfoUsecase;
        this.fetchEditInfoUsecase =fetchEditInfoUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        fetchInfoUsecase.setParams(taskType,data);
        Subscription subscription = fetchInfoUsecase.execute(new HttpOnNextListener<InfoBean>() {
            @Override
            public void onNext(InfoBean infoBean) {
                // Only a status code equal to the string 10000 counts as success. Any other code
                // passes the server's message to loadFail, and errors reach loadFail through
                // onError.
                if (infoBean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(infoBean);
                }else {
                    mView.loadFail(infoBean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable throwable) {
                mView.loadFail(throwable.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void update(String taskType, String data) {
        fetchEditInfoUsecase.setParams(taskType,data);
        Subscription subscription = fetchEditInfoUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                // Uses the same rule as load: code 10000 goes to updateSucc, and anything else
                // goes to updateFail with the server's message.
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(bean);
                }else {
                    mView.updateFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable throwable) {
                mView.updateFail(throwable.getMessage());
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
    public void attachView(EditPersonalInfoContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        // Once an RxJava CompositeSubscription is unsubscribed, it unsubscribes anything added
        // later at once, so a load or update started after onDestroy gets no reply.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
