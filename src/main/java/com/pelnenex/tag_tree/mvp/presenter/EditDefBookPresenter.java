/*
 * Sends two requests for its view: edit through fetchBookEditUsecase and cover through
 * fetchLoadCoverUsecase. Each method sets taskType and data on its use case, executes it with a
 * listener and adds the Subscription to a CompositeSubscription, which onDestroy unsubscribes. A
 * respCode of "10000" passes the bean to the view's success method, and any other code passes
 * respMsg to the fail method.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.CoverBean;
import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.domain.FetchLoadCoverUsecase;
import com.pelnenex.tag_tree.mvp.contract.EditDefBookContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class EditDefBookPresenter implements EditDefBookContract.Presenter {

    private FetchBookEditUsecase fetchBookEditUsecase; //更新
    private FetchLoadCoverUsecase fetchLoadCoverUsecase; //加载封面

    private EditDefBookContract.View mView;
    private CompositeSubscription compositeSubscription;

    public EditDefBookPresenter(FetchBookEditUsecase fetchBookEditUsecase,
                                FetchLoadCoverUsecase fetchLoadCoverUsecase) {

        this.fetchBookEditUsecase = fetchBookEditUsecase;
        this.fetchLoadCoverUsecase = fetchLoadCoverUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void edit(String taskType, String data) {
        // setParams must come before execute, which takes only the listener.
        fetchBookEditUsecase.setParams(taskType, data);
        Subscription subscription = fetchBookEditUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                // Only the exact string "10000" is success; edit's errors and failed codes both
                // end in editFail.
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.editSucc(bean);
                }else
                    mView.editFail(bean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                // getMessage may return null, so editFail can be called with null.
                mView.editFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void cover(String taskType, String data) {
        fetchLoadCoverUsecase.setParams(taskType, data);
        Subscription subscription = fetchLoadCoverUsecase.execute(new HttpOnNextListener<CoverBean>() {
            @Override
            public void onNext(CoverBean bean) {
                // For example, respCode "10000" calls coverSucc with the CoverBean; any other code
                // calls coverFail with respMsg.
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.coverSucc(bean);
                }else
                    mView.coverFail(bean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        // After onDestroy, CompositeSubscription.add unsubscribes this Subscription straight away.
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(EditDefBookContract.View mView) {
        // Must be set before any reply arrives, since onNext calls mView without a null check.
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
