/*
 * Loads a DarftBean and a MineBean for a view, each through its own use case. Both request methods
 * set taskType and data on the use case, execute it, and add the Subscription to one
 * CompositeSubscription. The listeners treat respCode "10000" as success and pass the bean on; any
 * other code, or a request error, goes to the failure callback as a message. attachView must come
 * first, and onDestroy cancels whatever is still pending.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.domain.FetchDarftUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.WorkBenchContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class WorkBenchPresenter implements WorkBenchContract.Presenter {

    private FetchDarftUsecase fetchDarftUsecase;
    private FetchMineFragmentUsecase fetchMineFragmentUsecase;
    /**
     * Shared by load and user, so onDestroy can cancel both kinds of request together.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Null until attachView assigns it; read by all four listener callbacks.
     */
    private WorkBenchContract.View mView;

    public WorkBenchPresenter(FetchDarftUsecase fetchDarftUsecase,FetchMineFragmentUsecase fetchMineFragmentUsecase) {
        this.fetchDarftUsecase=fetchDarftUsecase;
        this.fetchMineFragmentUsecase=fetchMineFragmentUsecase;
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        // taskType and data reach the usecase only through setParams, so it must precede execute.
        fetchDarftUsecase.setParams(taskType,data);
        Subscription loadSubscription=fetchDarftUsecase.execute(new HttpOnNextListener<DarftBean>() {
            @Override
            public void onNext(DarftBean darftBean) {
                // Only respCode "10000" sends the bean to loadSucc; otherwise just respMsg reaches
                // loadFail.
                if (darftBean.getStatus().getRespCode().equals("10000"))
                    mView.loadSucc(darftBean);
                else mView.loadFail(darftBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the request go to loadFail too, with the throwable's message, which
                // can be null.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(loadSubscription);
    }

    @Override
    public void user(String taskType, String data) {
        // The same FetchMineFragmentUsecase type that TotalPrivatePresenter uses; here its
        // parameters are set before execute, and its result reaches userSucc or userFail.
        fetchMineFragmentUsecase.setParams(taskType,data);
        Subscription loadSubscription=fetchMineFragmentUsecase.execute(new HttpOnNextListener<MineBean>() {
            @Override
            public void onNext(MineBean mineBean) {
                // "10000" routes the MineBean to userSucc; any other code hands respMsg to
                // userFail.
                if (mineBean.getStatus().getRespCode().equals("10000"))
                    mView.userSucc(mineBean);
                else mView.userFail(mineBean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                // A request error takes the same userFail path as a non-success code.
                mView.userFail(e.getMessage());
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
        // Cancels the pending load and user requests together; once the composite is unsubscribed,
        // later calls do nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
    @Override
    public void onStart() {

    }
    @Override
    public void attachView(WorkBenchContract.View view) {
        mView=view;
    }
}
