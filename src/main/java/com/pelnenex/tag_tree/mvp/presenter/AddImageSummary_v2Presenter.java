/*
 * Loads draft detail and saves edits for a summary screen through two injected use cases,
 * reporting each reply to the attached view. Both request methods set taskType and data on their
 * use case, run it with a listener and keep the Subscription in a CompositeSubscription that
 * onDestroy cancels. A reply counts as success only when its status code equals "10000"; otherwise
 * the view receives the reply's respMsg.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddImageSummary_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddImageSummary_v2Presenter implements AddImageSummary_v2Contract.Presenter {
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;
    /**
     * Must be set by attachView before any reply arrives, since the listeners call it without a
     * null check.
     */
    private AddImageSummary_v2Contract.View mView;
    private CompositeSubscription compositeSubscription;

    public AddImageSummary_v2Presenter(FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    /**
     * The lifecycle callbacks do nothing; work starts only from update and load.
     */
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

    /**
     * For example, a reply with code "10000" calls updateSucc with the WorkBenchBean, and one with
     * any other code calls updateFail with its respMsg.
     */
    @Override
    public void update(String taskType, String data) {
        fetchCreateNewArticleUsecase.setParams(taskType, data);
        Subscription subscription = fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean workBenchBean) {
                if (workBenchBean.getStatus().getRespCode().equals("10000")) {
                    mView.updateSucc(workBenchBean);
                } else {
                    mView.updateFail(workBenchBean.getStatus().getRespMsg());
                }
            }

            // Errors are passed to updateFail so the view learns the save failed.
            @Override
            public void onError(Throwable e) {
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches draft detail; a "10000" code gives loadSucc the whole bean, and any other code gives
     * loadFail the status message.
     */
    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType, data);

        Subscription subscription = fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean darftDetailBean) {
                if (darftDetailBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(darftDetailBean);
                } else {
                    mView.loadFail(darftDetailBean.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(AddImageSummary_v2Contract.View mView) {
        this.mView = mView;
    }

    /**
     * Cancels every request still held; a request started afterwards is unsubscribed as soon as it
     * is added to the composite.
     */
    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
