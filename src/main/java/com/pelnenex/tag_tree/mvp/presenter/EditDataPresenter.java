/*
 * Sends two requests for its view. update runs through fetchCreateNewArticleUsecase and yields a
 * WorkBenchBean. load runs through the use case held in fetchDarftDetailUsecase and yields a
 * DarftDetail_v2Bean. Each method sets taskType and data on its use case, executes it with a
 * listener and keeps the Subscription in a CompositeSubscription, which onDestroy unsubscribes.
 * respCode "10000" goes to the view's success method; any other code sends respMsg, and an error
 * its message, to the fail method.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.EditDataContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class EditDataPresenter implements EditDataContract.Presenter {


    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase; //更新
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase; //根据id加载内容

    private EditDataContract.View mView;
    private CompositeSubscription compositeSubscription;

    public EditDataPresenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                             FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {

        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void update(String taskType, String data) {
        // update goes through fetchCreateNewArticleUsecase. Whatever marks the request as an
        // update has to travel in taskType and data, as no separate use case is involved.
        fetchCreateNewArticleUsecase.setParams(taskType, data);
        Subscription subscription = fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean bean) {
                // For example, respCode "10000" calls updateSucc with the whole WorkBenchBean,
                // while "10002" calls updateFail with only respMsg.
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(bean);
                }else
                    mView.updateFail(bean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType, data);
        Subscription subscription = fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else
                    mView.loadFail(bean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                // loadFail also receives the error's getMessage, which can be null.
                mView.loadFail(e.getMessage());
            }
        });
        // Lets onDestroy cancel a load that has not finished; after onDestroy, the add
        // unsubscribes it immediately.
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(EditDataContract.View mView) {
        this.mView = mView;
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
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }

}
