/*
 * Backs the add-draw-tag screen with five requests: loading a draft detail, loading draw tags and
 * bottom draw tags, checking free tags, and submitting the article through the create-new-article
 * use case. Each method follows one pattern: setParams on its use case, execute with a listener,
 * then add the Subscription to a single CompositeSubscription that onDestroy cancels. Listeners
 * compare the response status code with the string 10000 to pick the view's success or failure
 * callback, so attachView must be called before any response can arrive. Seven use cases arrive
 * through the constructor, and the empty lifecycle hooks leave cancellation to onDestroy alone.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.DrawTagBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchAddTopTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawAddTagUsecase;
import com.pelnenex.tag_tree.mvp.contract.AddDrawTagContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddDrawTagPresenter implements AddDrawTagContract.Presenter {

    /**
     * Set only by attachView. Every listener dereferences it, so it is null until then.
     */
    private AddDrawTagContract.View mView;

    private FetchAddTopTagUsecase fetchAddTagUsecase;

    private FetchAddBottomTagUsecase fetchAddBottomTagUsecase;
    //检查免费tag接口
    private FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase;

    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    //草稿箱详情接口
    private FetchDarftDetailUsecase fetchDarftDetailUsecase;

    /**
     * Feeds load_draw_tag, whose results go to drawTagSucc or drawTagFail.
     */
    private FetchDrawAddTagUsecase fetchDrawAddTagUsecase;

    /**
     * Feeds load_draw_bottom_tag. It returns the same DrawTagBean type as the draw-tag use case,
     * so only the method that was called decides which view callback sees the result.
     */
    private FetchDrawAddBottomTagUsecase fetchDrawAddBottomTagUsecase;

    /**
     * One container for all five requests. After it is unsubscribed, RxJava unsubscribes any
     * Subscription added later, so calls made after onDestroy are dropped.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Each use case is stored as given with no null check, so a null one fails when its request
     * method runs.
     */
    public AddDrawTagPresenter(FetchAddTopTagUsecase fetchAddTagUsecase, FetchAddBottomTagUsecase fetchAddBottomTagUsecase, FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase, FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase, FetchDarftDetailUsecase fetchDarftDetailUsecase, FetchDrawAddTagUsecase fetchDrawAddTagUsecase, FetchDrawAddBottomTagUsecase fetchDrawAddBottomTagUsecase) {
        this.fetchAddTagUsecase = fetchAddTagUsecase;
        this.fetchAddBottomTagUsecase = fetchAddBottomTagUsecase;
        this.fetchCheckFreeTagUsecase = fetchCheckFreeTagUsecase;
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        this.fetchDrawAddTagUsecase = fetchDrawAddTagUsecase;
        this.fetchDrawAddBottomTagUsecase = fetchDrawAddBottomTagUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    /**
     * Uses the non-v2 draft detail use case, so the view receives a DarftDetailBean. Status 10000
     * goes to loadSucc, and anything else sends respMsg to loadFail.
     */
    @Override
    public void load(String taskType, String data) {
        fetchDarftDetailUsecase.setParams(taskType,data);
        Subscription subscription = fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetailBean>() {
            @Override
            public void onNext(DarftDetailBean darftDetailBean) {
                if (darftDetailBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(darftDetailBean);
                }else {
                    mView.loadFail(darftDetailBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Status 10000 hands the DrawTagBean to drawTagSucc; any other code sends respMsg to
     * drawTagFail.
     */
    @Override
    public void load_draw_tag(String taskType, String data) {
        fetchDrawAddTagUsecase.setParams(taskType,data);
        Subscription subscription = fetchDrawAddTagUsecase.execute(new HttpOnNextListener<DrawTagBean>() {
            @Override
            public void onNext(DrawTagBean drawTagBean) {
                if (drawTagBean.getStatus().getRespCode().equals("10000")) {
                    mView.drawTagSucc(drawTagBean);
                }else {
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
     * Same flow as load_draw_tag, but it answers through drawBottomTagSucc and drawBottomTagFail.
     */
    @Override
    public void load_draw_bottom_tag(String taskType, String data) {
        fetchDrawAddBottomTagUsecase.setParams(taskType,data);
        Subscription subscription = fetchDrawAddBottomTagUsecase.execute(new HttpOnNextListener<DrawTagBean>() {
            @Override
            public void onNext(DrawTagBean drawTagBean) {
                if (drawTagBean.getStatus().getRespCode().equals("10000")) {
                    mView.drawBottomTagSucc(drawTagBean);
                }else {
                    mView.drawBottomTagFail(drawTagBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * A CheckFreeTagBean with status 10000 goes to checkFreeTagSucc; any other code sends respMsg
     * to checkFreeTagFail.
     */
    @Override
    public void checkFreeTag(String taskType, String data) {
        fetchCheckFreeTagUsecase.setParams(taskType,data);
        Subscription subscription = fetchCheckFreeTagUsecase.execute(new HttpOnNextListener<CheckFreeTagBean>() {
            @Override
            public void onNext(CheckFreeTagBean checkFreeTagBean) {
                if (checkFreeTagBean.getStatus().getRespCode().equals("10000")) {
                    mView.checkFreeTagSucc(checkFreeTagBean);
                }else {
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
     * Success passes the whole WorkBenchBean to updateSucc, and a non-10000 code sends respMsg to
     * updateFail.
     */
    @Override
    public void update(String taskType, String data) {
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        Subscription subscription = fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean workBenchBean) {
                if (workBenchBean.getStatus().getRespCode().equals("10000")) {
                    mView.updateSucc(workBenchBean);
                }else {
                    mView.updateFail(workBenchBean.getStatus().getRespMsg());
                }
            }

            // Errors from the use case also end in updateFail. getMessage may return null, so the
            // view must handle a null message.
            @Override
            public void onError(Throwable e) {
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);

    }


    @Override
    public void attachView(AddDrawTagContract.View view) {
        this.mView = view;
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
        // The check skips the call once a previous onDestroy has already unsubscribed.
        if (this.compositeSubscription != null && !this.compositeSubscription.isUnsubscribed()) {
            this.compositeSubscription.unsubscribe();
        }
    }
}
