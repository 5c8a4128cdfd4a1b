package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DrawHotBean;
import com.pelnenex.tag_tree.domain.FetchDrawImgHotFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawHotFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the hot drawing list. Every request it starts is kept in one
 * CompositeSubscription, so onDestroy cancels them all together and no callback reaches the view
 * afterwards. A new imgLoad cancels the one before it, whose range or page the screen has left.
 */
public class DrawHotFragmentPresenter implements DrawHotFragmentContract.Presenter {

    private DrawHotFragmentContract.View mView;
    private FetchDrawImgHotFragmentUsecase fetchDrawImgHotFragmentUsecase;
    private CompositeSubscription compositeSubscription;

    private Subscription lastLoad;

    public DrawHotFragmentPresenter(FetchDrawImgHotFragmentUsecase
                                            fetchDrawImgHotFragmentUsecase) {
        this.fetchDrawImgHotFragmentUsecase = fetchDrawImgHotFragmentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void imgLoad(String taskType, String data) {
        // taskType and data are set on the one shared use case just before execute. Calling imgLoad
        // again replaces them and cancels the earlier request.
        fetchDrawImgHotFragmentUsecase.setParams(taskType, data);
        compositeSubscription.remove(lastLoad);
        Subscription subscription = fetchDrawImgHotFragmentUsecase.execute(new HttpOnNextListener<DrawHotBean>() {
            @Override
            public void onNext(DrawHotBean drawHotBean) {
                // Only the exact string "10000" counts as success. Any other code sends the
                // server's message to imgFail.
                if (drawHotBean.getStatus().getRespCode().equals("10000")) {
                    mView.imgSucc(drawHotBean);
                } else {
                    mView.imgFail(drawHotBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.imgFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
        lastLoad = subscription;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(DrawHotFragmentContract.View view) {
        mView = view;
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
