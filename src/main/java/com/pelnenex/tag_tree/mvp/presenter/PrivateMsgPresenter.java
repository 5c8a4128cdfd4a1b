/*
 * Asks for the unread private-message count. unread puts the parameters on the injected use case,
 * executes it and routes the reply to unReadSucc or unReadFail on the attached View. The
 * Subscription is held in a CompositeSubscription that onDestroy cancels, and the other lifecycle
 * hooks are empty.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.mvp.contract.PrivateMsgContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 私信：查询未读消息数，结果交给 View。
 */
public class PrivateMsgPresenter implements PrivateMsgContract.Presenter {

    private FetchUnReadUsecase fetchUnReadUsecase;

    private CompositeSubscription compositeSubscription;//处理请求

    public PrivateMsgPresenter(FetchUnReadUsecase fetchUnReadUsecase) {
        this.fetchUnReadUsecase = fetchUnReadUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    /**
     * Assigned by attachView and read inside onNext, so it must be set before unread is called.
     */
    private PrivateMsgContract.View mView;

    @Override
    public void attachView(PrivateMsgContract.View view) {
        this.mView = view;
    }

    @Override
    public void unread(String taskType, String data) {
        // Parameters go on the use case before execute, because execute takes no request arguments
        // of its own.
        fetchUnReadUsecase.setParams(taskType, data);
        Subscription subscription = fetchUnReadUsecase.execute(new HttpOnNextListener<UnReadMsgBean>() {
            @Override
            public void onNext(UnReadMsgBean unReadMsgBean) {
                // 只有 "10000" 表示成功，其余情况把服务端的 respMsg 交给 unReadFail
                if (unReadMsgBean.getStatus().getRespCode().equals("10000")) {
                    mView.unReadSucc(unReadMsgBean);
                } else {
                    mView.unReadFail(unReadMsgBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Kept so that a request still open at onDestroy is cancelled instead of calling into a
        // View that has been destroyed.
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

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
}
