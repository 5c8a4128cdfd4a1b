/*
 * Drives two requests for one view: update runs the create-article usecase and reports through
 * updateSucc or updateFail, while load runs the draft-detail usecase and reports through loadSucc
 * or loadFail. Each method sets its usecase's parameters before execute, and both judge the reply
 * by the same status code. The two kinds of request share one composite subscription, so onDestroy
 * cancels whichever are still pending. attachView must run before any reply arrives, since both
 * callbacks read mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.Authorize_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Authorize_v2Presenter implements Authorize_v2Contract.Presenter {

    private Authorize_v2Contract.View mView;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    /**
     * Used only by load, while fetchCreateNewArticleUsecase is used only by update, so each
     * method's setParams affects just its own usecase.
     */
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;
    private CompositeSubscription compositeSubscription;

    public Authorize_v2Presenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase
    ,FetchDarftDetail_v2Usecase fetchDarftDetailUsecase){
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * 创建文章
     */
    @Override
    public void update(String taskType, String data) {
        // execute takes only the listener, so this call's taskType and data reach the
        // create-article usecase only through setParams.
        fetchCreateNewArticleUsecase.setParams(taskType, data);
        Subscription subscription = fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean workBenchBean) {
                // "10000" leads to updateSucc with the WorkBenchBean; any other code, e.g.
                // "10001", sends respMsg to updateFail.
                if (workBenchBean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(workBenchBean);
                }else {
                    mView.updateFail(workBenchBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * 文章详情
     */
    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType, data);
        Subscription subscription = fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean darftDetail_v2Bean) {
                // Same rule as update: "10000" gives loadSucc the DarftDetail_v2Bean, any other
                // code gives loadFail the message.
                if (darftDetail_v2Bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(darftDetail_v2Bean);
                }else {
                    mView.loadFail(darftDetail_v2Bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(Authorize_v2Contract.View view) {
        this.mView = view;
    }

    @Override
    public void onCreate() {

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
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void OnResume() {

    }
}
