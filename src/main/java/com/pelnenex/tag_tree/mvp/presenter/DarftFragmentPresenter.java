/*
 * Loads a DarftBean and sends a delete request through two use cases, then forwards each reply to
 * the attached view as a success or failure. Both operations set their two strings on the use
 * case, execute it, and add the returned Subscription to one shared CompositeSubscription, which
 * onDestroy unsubscribes. A reply succeeds only when its status code equals "10000"; otherwise the
 * view receives the reply's message.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.domain.FetchDarftUsecase;
import com.pelnenex.tag_tree.domain.FetchDelDarftUsecase;
import com.pelnenex.tag_tree.mvp.contract.DarftFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DarftFragmentPresenter implements DarftFragmentContract.Presenter {

    /**
     * Assigned in attachView and dereferenced in each onNext, so a view must be attached before
     * any reply arrives.
     */
    private DarftFragmentContract.View mView;
    private FetchDarftUsecase fetchDarftUsecase;
    private FetchDelDarftUsecase fetchDelDarftUsecase;
    private CompositeSubscription compositeSubscription;

    public DarftFragmentPresenter( FetchDarftUsecase fetchDarftUsecase,FetchDelDarftUsecase fetchDelDarftUsecase) {
        this.fetchDarftUsecase = fetchDarftUsecase;
        this.fetchDelDarftUsecase = fetchDelDarftUsecase;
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
        // Cancels pending load and delete requests together; the isUnsubscribed check turns a
        // second onDestroy call into a no-op.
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
        // The type and data strings are stored on the use case before execute, so this request
        // runs with them.
        fetchDarftUsecase.setParams(taskType,data);
        Subscription s = fetchDarftUsecase.execute(new HttpOnNextListener<DarftBean>() {
            @Override
            public void onNext(DarftBean result) {
                DarftBean bean = result;
                // When the code is "10000", loadSucc receives the whole DarftBean; when it is any
                // other value, loadFail receives only the status message.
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
    public void delDarft(String taskType, String data) {
        fetchDelDarftUsecase.setParams(taskType,data);
        Subscription s = fetchDelDarftUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean result) {
                Bean bean = result;
                // A delete succeeds only on code "10000"; the plain Bean reply then goes to
                // delSucc, and on any other code delFail receives the message.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.delSucc(bean);
                } else {
                   mView.delFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Added to the same composite as load, so onDestroy cancels a delete that has not yet
        // replied.
        compositeSubscription.add(s);
    }

    @Override
    public void attachView(DarftFragmentContract.View mView) {
        this.mView = mView;
    }


}
