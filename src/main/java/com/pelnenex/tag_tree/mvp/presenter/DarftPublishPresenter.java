/*
 * Loads a DarftDoneBean and sends an edit request through two use cases, and reports each outcome
 * to the attached view. Each method sets its parameters on its use case, executes it, and stores
 * the Subscription in a shared CompositeSubscription that onDestroy unsubscribes. A status code of
 * "10000" selects the success callback with the full reply; any other code selects the failure
 * callback with the reply's message.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DarftDoneBean;
import com.pelnenex.tag_tree.domain.FetchDarftDoneUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.mvp.contract.DarftPublishtContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DarftPublishPresenter implements DarftPublishtContract.Presenter {

    /**
     * Read by every reply callback and set only by attachView, so attachView must come first.
     */
    private DarftPublishtContract.View mView;
    /**
     * Holds the FetchDarftDoneUsecase that load() runs.
     */
    private FetchDarftDoneUsecase fetchDarftDoneUsecase;
    /**
     * Run by edit(), whose reply is a plain Bean rather than a DarftDoneBean.
     */
    private FetchWorkEditUsecase fetchWorkEditUsecase;
    /**
     * Holds the subscriptions from both load and edit so one unsubscribe in onDestroy stops them
     * all.
     */
    private CompositeSubscription compositeSubscription;

    public DarftPublishPresenter(FetchDarftDoneUsecase fetchDarftDoneUsecase, FetchWorkEditUsecase fetchWorkEditUsecase) {
        this.fetchDarftDoneUsecase = fetchDarftDoneUsecase;
        this.fetchWorkEditUsecase = fetchWorkEditUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // After this call the composite is unsubscribed, and RxJava cancels any subscription added
        // to it afterwards immediately.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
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
    public void load(String taskType,String data) {
        // The parameters must be stored on the use case before execute so that this request uses
        // them.
        fetchDarftDoneUsecase.setParams(taskType,data);
        Subscription s = fetchDarftDoneUsecase.execute(new HttpOnNextListener<DarftDoneBean>() {
            @Override
            public void onNext(DarftDoneBean result) {
                DarftDoneBean bean = result;
                // For example, a code of "10000" sends the DarftDoneBean to loadSucc, while a code
                // of "20000" sends its respMsg to loadFail.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(bean);
                } else {
                   mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void edit(String taskType, String data) {
        // Mirrors load, but uses the edit use case and routes the reply to editSucc or editFail.
        fetchWorkEditUsecase.setParams(taskType,data);
        Subscription s = fetchWorkEditUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean result) {
                Bean bean = result;
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.editSucc(bean);
                } else {
                    mView.editFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Tracked with the load subscriptions so onDestroy also cancels an edit request that is
        // still pending.
        compositeSubscription.add(s);
    }

    @Override
    public void attachView(DarftPublishtContract.View mView) {
        this.mView = mView;
    }


}
