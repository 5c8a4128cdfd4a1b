/*
 * Serves a view that loads WorkDetailBean data, fetches LoadChapterBean lists through two separate
 * use cases, and submits a chapter sort that returns an UpdateSortBean. Each of the four request
 * methods sets its own use case's taskType and data, then calls execute. Its listener sends the
 * bean to a success callback when respCode is "10000", or sends respMsg to the matching failure
 * callback otherwise. All Subscriptions share one CompositeSubscription that onDestroy cancels.
 * attachView has to come before any response, because the listeners call mView.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.LoadChapterBean;
import com.pelnenex.tag_tree.api.bean.UpdateSortBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.domain.FetchLoadChapterUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadNoPageChapterUsecase;
import com.pelnenex.tag_tree.domain.FetchSortChapterUsecase;
import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.UpdateChapterContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class UpdateChapterPresenter implements UpdateChapterContract.Presenter {

    private FetchLoadChapterUsecase fetchLoadChapterUsecase;
    private FetchWorksDetailActivityUsecase fetchWorksDetailActivityUsecase;
    private FetchSortChapterUsecase fetchSortChapterUsecase;
    private FetchLoadNoPageChapterUsecase fetchLoadNoPageChapterUsecase;
    /**
     * One composite for all four request kinds, so a single unsubscribe in onDestroy stops them
     * all.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Null until attachView runs; every listener depends on it.
     */
    private UpdateChapterContract.View mView;

    public UpdateChapterPresenter(FetchLoadChapterUsecase fetchLoadChapterUsecase, FetchWorksDetailActivityUsecase fetchWorksDetailActivityUsecase,FetchSortChapterUsecase fetchSortChapterUsecase,FetchLoadNoPageChapterUsecase fetchLoadNoPageChapterUsecase) {
        this.fetchLoadChapterUsecase=fetchLoadChapterUsecase;
        this.fetchWorksDetailActivityUsecase=fetchWorksDetailActivityUsecase;
        this.fetchSortChapterUsecase=fetchSortChapterUsecase;
        this.fetchLoadNoPageChapterUsecase=fetchLoadNoPageChapterUsecase;
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        // This use case gets its taskType and data only through setParams, so the call must come
        // before execute.
        fetchWorksDetailActivityUsecase.setParams(taskType,data);
        Subscription loadSubscription=fetchWorksDetailActivityUsecase.execute(new HttpOnNextListener<WorkDetailBean>() {
            @Override
            public void onNext(WorkDetailBean workDetailBean) {
                // Only respCode "10000" counts as success; for any other code, just respMsg
                // reaches loadFail.
                if (workDetailBean.getStatus().getRespCode().equals("10000"))
                    mView.loadSucc(workDetailBean);
                else mView.loadFail(workDetailBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                // Request errors share loadFail with non-success codes, passing the throwable's
                // message, which may be null.
                mView.loadFail(e.getMessage());
            }
        });
        // Registered so that onDestroy can cancel this request if it has not finished.
        compositeSubscription.add(loadSubscription);
    }

    @Override
    public void loadChapter(String taskType, String data) {
        // loadChapter and loadChapterNoPage both produce a LoadChapterBean but use different use
        // cases and report to different view callbacks. That way the view can tell which request a
        // list came from.
        fetchLoadChapterUsecase.setParams(taskType,data);
        Subscription loadSubscription=fetchLoadChapterUsecase.execute(new HttpOnNextListener<LoadChapterBean>() {
            @Override
            public void onNext(LoadChapterBean loadChapterBean) {
                // "10000" sends the bean to loadChapterSucc; any other code sends respMsg to
                // loadChapterFail.
                if (loadChapterBean.getStatus().getRespCode().equals("10000"))
                    mView.loadChapterSucc(loadChapterBean);
                else mView.loadChapterFail(loadChapterBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(loadSubscription);
    }

    @Override
    public void loadChapterNoPage(String taskType, String data) {
        fetchLoadNoPageChapterUsecase.setParams(taskType,data);
        Subscription loadSubscription=fetchLoadNoPageChapterUsecase.execute(new HttpOnNextListener<LoadChapterBean>() {
            @Override
            public void onNext(LoadChapterBean loadChapterBean) {
                // Same check as loadChapter, but the result goes to the NoPage callbacks, so the
                // two lists never mix in the view.
                if (loadChapterBean.getStatus().getRespCode().equals("10000"))
                    mView.loadChapterNoPageSucc(loadChapterBean);
                else mView.loadChapterNoPageFail(loadChapterBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(loadSubscription);
    }

    @Override
    public void sortchapter(String taskType, String data) {
        // Parameters for the sort request go in through setParams before execute, as in the other
        // methods.
        fetchSortChapterUsecase.setParams(taskType,data);
        Subscription loadSubscription=fetchSortChapterUsecase.execute(new HttpOnNextListener<UpdateSortBean>() {
            @Override
            public void onNext(UpdateSortBean updateSortBean) {
                // "10000" routes the UpdateSortBean to sortChapterSucc; any other code routes
                // respMsg to sortChapterFail.
                if (updateSortBean.getStatus().getRespCode().equals("10000"))
                    mView.sortChapterSucc(updateSortBean);
                else mView.sortChapterFail(updateSortBean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(loadSubscription);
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

    @Override
    public void onDestroy() {
        // Cancels every pending request of all four kinds, so no listener calls the view after it
        // is destroyed; a repeated call does nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
    @Override
    public void onStart() {

    }
    @Override
    public void attachView(UpdateChapterContract.View view) {
        // Must run before any request returns, since every listener calls mView without checking
        // it.
        mView=view;
    }
}
