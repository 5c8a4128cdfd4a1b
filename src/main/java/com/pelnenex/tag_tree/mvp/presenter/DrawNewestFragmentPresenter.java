/*
 * Fetches the newest drawings for a view and reports success or failure through imgSucc and
 * imgFail. Each imgLoad sets taskType and data on a single shared use case, executes it, and adds
 * the subscription to one CompositeSubscription. onDestroy cancels everything still in flight. The
 * view has to be attached before the first response, because both callbacks call mView without
 * checking it.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.DrawNewestBean;
import com.pelnenex.tag_tree.domain.FetchDrawNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawNewestFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DrawNewestFragmentPresenter implements DrawNewestFragmentContract.Presenter {

    private DrawNewestFragmentContract.View mView;
    private FetchDrawNewestImgLoadFragmentUsecase fetchDrawNewestImgLoadFragmentUsecase;
    private CompositeSubscription compositeSubscription;

    public DrawNewestFragmentPresenter(FetchDrawNewestImgLoadFragmentUsecase
                                               fetchDrawNewestImgLoadFragmentUsecase) {
        this.fetchDrawNewestImgLoadFragmentUsecase = fetchDrawNewestImgLoadFragmentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void imgLoad(String taskType, String data) {
        // Overlapping calls share this use case. The later setParams replaces the earlier values,
        // but both requests still run and both report to the view.
        fetchDrawNewestImgLoadFragmentUsecase.setParams(taskType, data);
        Subscription subscription = fetchDrawNewestImgLoadFragmentUsecase.execute(new HttpOnNextListener<DrawNewestBean>() {
            @Override
            public void onNext(DrawNewestBean drawNewestBean) {
                // The response must carry a status. "10000" counts as success, and any other code
                // passes the server's respMsg to imgFail.
                if (drawNewestBean.getStatus().getRespCode().equals("10000")) {
                    mView.imgSucc(drawNewestBean);
                } else {
                    mView.imgFail(drawNewestBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport or parsing failures use the same imgFail path, passing the exception
                // message, which may be null.
                mView.imgFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(DrawNewestFragmentContract.View view) {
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
        // Once this runs, an imgLoad call adds its subscription to an unsubscribed composite,
        // which RxJava unsubscribes at once, so the view gets no callback.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
