/*
 * Turns the screen's requests into calls on five injected use cases and routes each reply back to
 * the attached view. Every request method takes the same three steps: pass taskType and data to
 * its use case with setParams, start it with execute and an HttpOnNextListener, then add the
 * returned Subscription to the shared CompositeSubscription. Inside each listener, the reply's
 * status code is compared with the string "10000" to pick the success or fail callback. attachView
 * has to run before any reply arrives, because the listeners call mView with no null check, and
 * onDestroy cancels every request still held.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.DrawTagBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddTagUsecase;
import com.pelnenex.tag_tree.mvp.contract.AddImageDrawTagContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the draw tag screen. It loads draft detail, tags and bottom tags, runs free-tag
 * checks, and submits updates. Each reply goes to the view's success or fail callback by
 * response code.
 */
public class AddImageDrawTagPresenter implements AddImageDrawTagContract.Presenter {
    private FetchDrawAddTagUsecase fetchDrawAddTagUsecase;
    private FetchDrawAddBottomTagUsecase fetchDrawAddBottomTagUsecase;
    private FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;
    /**
     * Null until attachView; listeners read it only when a reply arrives, so a reply that comes
     * first throws NullPointerException.
     */
    private AddImageDrawTagContract.View mView;
    /**
     * Holds the Subscription of every request started here so that onDestroy can cancel them
     * together; it is created in the constructor and never replaced.
     */
    private CompositeSubscription compositeSubscription;

    public AddImageDrawTagPresenter(FetchDrawAddTagUsecase fetchDrawAddTagUsecase, FetchDrawAddBottomTagUsecase fetchDrawAddBottomTagUsecase, FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase, FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        this.fetchDrawAddTagUsecase = fetchDrawAddTagUsecase;
        this.fetchDrawAddBottomTagUsecase = fetchDrawAddBottomTagUsecase;
        this.fetchCheckFreeTagUsecase = fetchCheckFreeTagUsecase;
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }


    /**
     * None of the lifecycle callbacks do any work; requests start only when the view calls a
     * request method.
     */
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

    /**
     * Fetches draft detail. For example, a reply with code "10000" reaches loadSucc as the whole
     * bean, while a reply with code "20001" reaches loadFail carrying only its respMsg.
     */
    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType, data);

        Subscription subscription = fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean darftDetailBean) {
                if (darftDetailBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(darftDetailBean);
                } else {
                    mView.loadFail(darftDetailBean.getStatus().getRespMsg());
                }

            }

            // Transport errors end here and are passed to loadFail with the error's message.
            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });
        // Once onDestroy has unsubscribed the composite, RxJava unsubscribes anything later added
        // to it at once, so a request started after that is cancelled immediately.
        compositeSubscription.add(subscription);
    }

    @Override
    public void load_draw_tag(String taskType, String data) {
        fetchDrawAddTagUsecase.setParams(taskType, data);
        Subscription subscription = fetchDrawAddTagUsecase.execute(new HttpOnNextListener<DrawTagBean>() {
            @Override
            public void onNext(DrawTagBean drawTagBean) {
                if (drawTagBean.getStatus().getRespCode().equals("10000")) {
                    mView.drawTagSucc(drawTagBean);
                } else {
                    mView.drawTagFail(drawTagBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Uses its own use case but the same DrawTagBean reply type as load_draw_tag, so the view
     * tells the two results apart only by which callback fires.
     */
    @Override
    public void load_draw_bottom_tag(String taskType, String data) {
        fetchDrawAddBottomTagUsecase.setParams(taskType, data);
        Subscription subscription = fetchDrawAddBottomTagUsecase.execute(new HttpOnNextListener<DrawTagBean>() {
            @Override
            public void onNext(DrawTagBean drawBottomTagBean) {
                if (drawBottomTagBean.getStatus().getRespCode().equals("10000")) {
                    mView.drawBottomTagSucc(drawBottomTagBean);
                } else {
                    mView.drawBottomTagFail(drawBottomTagBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Runs the free-tag check; on code "10000" the view receives the whole CheckFreeTagBean,
     * otherwise only the status message.
     */
    @Override
    public void checkFreeTag(String taskType, String data) {
        fetchCheckFreeTagUsecase.setParams(taskType, data);
        Subscription subscription = fetchCheckFreeTagUsecase.execute(new HttpOnNextListener<CheckFreeTagBean>() {
            @Override
            public void onNext(CheckFreeTagBean checkFreeTagBean) {
                if (checkFreeTagBean.getStatus().getRespCode().equals("10000")) {
                    mView.checkFreeTagSucc(checkFreeTagBean);
                } else {
                    mView.checkFreeTagFail(checkFreeTagBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Submits through the create-article use case.
     */
    @Override
    public void update(String taskType, String data) {
        // The reply is a WorkBenchBean; a status code other than "10000" hands its respMsg to
        // updateFail, and an error hands over the throwable's message instead.
        fetchCreateNewArticleUsecase.setParams(taskType, data);
        Subscription subscription = fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean workBenchBean) {
                if (workBenchBean.getStatus().getRespCode().equals("10000")) {
                    mView.updateSucc(workBenchBean);
                } else {
                    mView.updateFail(workBenchBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage can return null, so updateFail may receive null here rather
                // than a message.
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Replaces any earlier view; because listeners read the field at reply time, a reply to a
     * request started before the swap goes to the newly attached view.
     */
    @Override
    public void attachView(AddImageDrawTagContract.View mView) {
        this.mView = mView;
    }

    /**
     * Unsubscribing cancels every held request and marks the composite unsubscribed, so the check
     * keeps a repeated onDestroy from doing the work again.
     */
    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
