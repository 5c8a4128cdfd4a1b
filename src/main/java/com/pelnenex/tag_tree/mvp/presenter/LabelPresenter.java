/*
 * Fetches two LabelBean replies, one through each usecase, and reports each to its own pair of
 * view callbacks. Each method sets taskType and data on its usecase, starts it and adds the
 * subscription to a composite that onDestroy unsubscribes. A code of "10000" gives the view the
 * whole bean; any other code, or a transport error, gives the failure callback a message.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.domain.FetchSlashLabelUsecase;
import com.pelnenex.tag_tree.mvp.contract.LabelContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LabelPresenter implements LabelContract.Presenter {

    /**
     * Set by attachView. loadOri and loadSlash both call into it without a check, so attachView
     * comes first.
     */
    private LabelContract.View mView;
    private FetchLabelUsecase fetchLabelUsecase;
    private FetchSlashLabelUsecase fetchSlashLabelUsecase;
    private CompositeSubscription compositeSubscription;

    public LabelPresenter(FetchLabelUsecase fetchLabelUsecase, FetchSlashLabelUsecase fetchSlashLabelUsecase) {
        this.fetchLabelUsecase = fetchLabelUsecase;
        this.fetchSlashLabelUsecase = fetchSlashLabelUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onDestroy() {
        if (null != compositeSubscription) {
            if (!compositeSubscription.isUnsubscribed()) {
                // Anything added to the composite after this is cancelled as it is added, so later
                // requests are stopped at once.
                compositeSubscription.unsubscribe();
            }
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
    public void loadOri(String taskType, String data) {
        // The inputs are stored on the usecase because execute takes only the listener, so this
        // step must come before the request starts.
        fetchLabelUsecase.setParams(taskType, data);
        Subscription rxSubscription = fetchLabelUsecase.execute(new HttpOnNextListener<LabelBean>() {
            @Override
            public void onNext(LabelBean labelBean) {
                if (labelBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadOriSucc(labelBean);
                } else {
                    mView.loadOriFail(labelBean.getStatus().getRespMsg());

                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error goes to loadOriFail with the exception message, which may be
                // null.
                mView.loadOriFail(e.getMessage());
            }
        });
        compositeSubscription.add(rxSubscription);

    }

    @Override
    public void loadSlash(String taskType, String data) {
        // Same LabelBean response as loadOri. A separate usecase and separate view callbacks keep
        // the two lists apart.
        fetchSlashLabelUsecase.setParams(taskType, data);
        // A loadSlash running alongside a loadOri is not cancelled by it, nor by a later
        // loadSlash.
        Subscription rxSubscription = fetchSlashLabelUsecase.execute(new HttpOnNextListener<LabelBean>() {
            @Override
            public void onNext(LabelBean labelBean) {
                if (labelBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSlashSucc(labelBean);
                } else {
                    mView.loadSlashFail(labelBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loadSlashFail(e.getMessage());
            }
        });
        compositeSubscription.add(rxSubscription);
    }


    @Override
    public void attachView(LabelContract.View view) {
        this.mView = view;
    }
}
