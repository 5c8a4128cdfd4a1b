/*
 * Fetches an AnswerLedgeBean through one usecase and reports it to the view. Code "10000" delivers
 * the whole bean to loadSucc, any other code sends the message to loadFail, and a transport error
 * sends its exception message to loadFail. The subscription joins a composite that onDestroy
 * unsubscribes, and attachView must run before load.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AnswerLedgeBean;
import com.pelnenex.tag_tree.domain.FetchAnswerUsecase;
import com.pelnenex.tag_tree.mvp.contract.KnowLedgeContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class KnowLedgePresenter implements KnowLedgeContract.Presenter {

    private KnowLedgeContract.View mView;
    private FetchAnswerUsecase fetchAnswerUsecase;
    private CompositeSubscription compositeSubscription;

    public KnowLedgePresenter(FetchAnswerUsecase fetchAnswerUsecase) {
        this.fetchAnswerUsecase = fetchAnswerUsecase;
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
    public void load(String taskType, String data) {
        // setParams stores the inputs on the usecase, so it has to come before execute, which
        // takes only the listener.
        fetchAnswerUsecase.setParams(taskType, data);
        Subscription rxSubscription = fetchAnswerUsecase.execute(new HttpOnNextListener<AnswerLedgeBean>() {
            @Override
            public void onNext(AnswerLedgeBean answerLedgeBean) {
                if (answerLedgeBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(answerLedgeBean);
                } else {
                    mView.loadFail(answerLedgeBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Both failure routes share loadFail, so the view cannot tell a server message
                // from an exception message; the exception message may be null.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(rxSubscription);
    }



    @Override
    public void attachView(KnowLedgeContract.View view) {
        this.mView = view;
    }
}
