/*
 * Presenter for a tag-tree screen with two requests: load1 fetches tree data and hide sends a hide
 * action, each through its own use case. Both callbacks send the view a Succ call when the status
 * code is "10000" and a Fail call otherwise. Unlike an empty error handler, these also send a Fail
 * call when the request errors. Subscriptions collect in one CompositeSubscription that onDestroy
 * cancels, and the view must be attached before responses arrive.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.TagTreeActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TagTreeActivityPresenter implements TagTreeActivityContract.Presenter {
    private TagTreeActivityContract.View mView;
    private FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase;
    private FetchHiddenDoUsecase fetchHiddenDoUsecase;
    /**
     * One composite for both load1 and hide, so a single unsubscribe cancels every pending
     * request.
     */
    private CompositeSubscription compositeSubscription;

    public TagTreeActivityPresenter(FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase, FetchHiddenDoUsecase fetchHiddenDoUsecase) {
        this.fetchTagTreeActivityUsecase = fetchTagTreeActivityUsecase;
        this.fetchHiddenDoUsecase = fetchHiddenDoUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load1(String taskType, String data) {
        // Parameters are stored on the use case instance first, then execute starts the request.
        fetchTagTreeActivityUsecase.setParams(taskType, data);
        Subscription subscription = fetchTagTreeActivityUsecase.execute(new HttpOnNextListener<TagTreeBean>() {
            @Override
            public void onNext(TagTreeBean tagTreeBean) {

                // A respCode of "10000" calls load1Succ; any other code passes respMsg to
                // load1Fail.
                if (tagTreeBean.getStatus()
                        .getRespCode()
                        .equals("10000")) {
                    mView.load1Succ(tagTreeBean);
                } else {
                    mView.load1Fail(tagTreeBean.getStatus()
                            .getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Request errors reach the same load1Fail as a bad status, with e.getMessage(),
                // which can be null for exceptions built without a message.
                mView.load1Fail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void hide(String taskType, String data) {
        // Hide reuses the same set-then-execute order on its own use case.
        fetchHiddenDoUsecase.setParams(taskType, data);
        Subscription subscription = fetchHiddenDoUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {

                // The response is a plain Bean; only its status decides between hideSucc and
                // hideFail.
                if (bean.getStatus()
                        .getRespCode()
                        .equals("10000")) {
                    mView.hideSucc(bean);
                } else {
                    mView.hideFail(bean.getStatus()
                            .getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed hide request is reported through hideFail with the exception message.
                mView.hideFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void attachView(TagTreeActivityContract.View view) {
        this.mView =view;
    }

    @Override
    public void onCreate() {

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
        // Skips the call when the composite is already unsubscribed, so a repeated onDestroy does
        // nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }




}
