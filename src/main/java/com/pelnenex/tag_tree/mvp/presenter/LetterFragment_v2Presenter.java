package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.HomeMessageBean;
import com.pelnenex.tag_tree.api.bean.UnReadMsgBean;
import com.pelnenex.tag_tree.domain.FetchHomeMessageUsecase;
import com.pelnenex.tag_tree.domain.FetchPrivateReadUsecase;
import com.pelnenex.tag_tree.domain.FetchUnReadUsecase;
import com.pelnenex.tag_tree.mvp.contract.LetterFragment_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LetterFragment_v2Presenter implements LetterFragment_v2Contract.Presenter {

    private FetchHomeMessageUsecase fetchHomeMessageUsecase;
    private FetchUnReadUsecase fetchUnReadUsecase;
    private CompositeSubscription compositeSubscription;
    private LetterFragment_v2Contract.View mView;
    private FetchPrivateReadUsecase fetchPrivateReadUsecase;

    public LetterFragment_v2Presenter(FetchHomeMessageUsecase fetchHomeMessageUsecase, FetchUnReadUsecase fetchUnReadUsecase, FetchPrivateReadUsecase fetchPrivateReadUsecase) {
        this.fetchHomeMessageUsecase = fetchHomeMessageUsecase;
        this.fetchUnReadUsecase = fetchUnReadUsecase;
        this.fetchPrivateReadUsecase = fetchPrivateReadUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void msgLoad(String taskType, String data) {
        fetchHomeMessageUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeMessageUsecase.execute(new HttpOnNextListener<HomeMessageBean>() {
            @Override
            public void onNext(HomeMessageBean homeMessageBean) {
                if (homeMessageBean.getStatus().getRespCode().equals("10000")){
                    mView.msgLoadSucc(homeMessageBean);
                }else {
                    mView.msgLoadFail(homeMessageBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void unread(String taskType, String data) {
        fetchUnReadUsecase.setParams(taskType, data);
        Subscription subscription = fetchUnReadUsecase.execute(new HttpOnNextListener<UnReadMsgBean>() {
            @Override
            public void onNext(UnReadMsgBean unReadMsgBean) {
                if (unReadMsgBean.getStatus().getRespCode().equals("10000")){
                    mView.unReadSucc(unReadMsgBean);
                }else {
                    mView.unReadFail(unReadMsgBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void read(String taskType, String data) {
        fetchPrivateReadUsecase.setParams(taskType,data);
        Subscription subscription = fetchPrivateReadUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.readSucc(bean);
                }else {
                    mView.readFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(LetterFragment_v2Contract.View view) {
        this.mView = view;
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
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
