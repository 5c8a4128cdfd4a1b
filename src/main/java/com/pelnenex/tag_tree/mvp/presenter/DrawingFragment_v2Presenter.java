/*
 * Runs five requests for its view: banner, rightLoad, loadBg, load_cap and load_comment, each
 * through its own use case passed to the constructor. Every method follows the same steps: set
 * taskType and data on the use case, execute it with a listener, and add the Subscription to one
 * CompositeSubscription. The listener calls the view's success method with the bean when respCode
 * is "10000". Otherwise it calls the fail method with respMsg, or with the error's message when
 * the request errors. onDestroy cancels all pending requests together, and attachView must be
 * called before any reply arrives.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.api.bean.DrawNewestCapBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.api.bean.TongRenBgBean;
import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawCommentUsecase;
import com.pelnenex.tag_tree.domain.FetchDrawNewestCapUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.domain.FetchTongRenBgUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawingFragment_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DrawingFragment_v2Presenter implements DrawingFragment_v2Contract.Presenter {

    private FetchBannerUsecase fetchBannerUsecase;
    private FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase;
    private FetchTongRenBgUsecase fetchTongRenBgUsecase;
    private FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase;
    private FetchDrawCommentUsecase fetchDrawCommentUsecase;

    private DrawingFragment_v2Contract.View mView;
    /**
     * Shared by all five request methods, so one unsubscribe in onDestroy stops whatever is still
     * running.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * All five use cases are needed; a null one would only throw a NullPointerException when its
     * method first calls setParams.
     */
    public DrawingFragment_v2Presenter(FetchBannerUsecase fetchBannerUsecase,
                                       FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase,
                                       FetchTongRenBgUsecase fetchTongRenBgUsecase,FetchDrawNewestCapUsecase fetchDrawNewestCapUsecase,
                                       FetchDrawCommentUsecase fetchDrawCommentUsecase) {

        this.fetchBannerUsecase = fetchBannerUsecase;
        this.fetchOriginalTagTreeRightUsecase = fetchOriginalTagTreeRightUsecase;
        this.fetchTongRenBgUsecase = fetchTongRenBgUsecase;
        this.fetchDrawNewestCapUsecase = fetchDrawNewestCapUsecase;
        this.fetchDrawCommentUsecase = fetchDrawCommentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void banner(String taskType, String data) {
        fetchBannerUsecase.setParams(taskType,data);
        Subscription subscription = fetchBannerUsecase.execute(new HttpOnNextListener<BannerBean>() {
            @Override
            public void onNext(BannerBean bean) {
                // Only the exact string "10000" is success; for example "0" or "200" leads to
                // bannerFail with respMsg.
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.bannerSucc(bean);
                }else
                    mView.bannerFail(bean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                mView.bannerFail(e.getMessage());
            }
        });
        // Added after execute returns. This lets onDestroy cancel the request, and after onDestroy
        // the add itself unsubscribes it at once.
        compositeSubscription.add(subscription);
    }

    @Override
    public void rightLoad(String taskType, String data) {
        fetchOriginalTagTreeRightUsecase.setParams(taskType,data);
        Subscription subscription = fetchOriginalTagTreeRightUsecase.execute(new HttpOnNextListener<OriginalTagTreeRightBean>() {
            @Override
            public void onNext(OriginalTagTreeRightBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.rightLoadSucc(bean);
                }else
                    mView.rightLoadFail(bean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                mView.rightLoadFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    @Override
    public void loadBg(String taskType, String data) {
        // Same steps as banner; success passes the TongRenBgBean to loadBgSucc.
        fetchTongRenBgUsecase.setParams(taskType,data);
        Subscription subscription = fetchTongRenBgUsecase.execute(new HttpOnNextListener<TongRenBgBean>() {
            @Override
            public void onNext(TongRenBgBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.loadBgSucc(bean);
                }else
                    mView.loadBgFail(bean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                mView.loadBgFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    /**
     * Reports through the view's loadSucc and loadFail, while load_comment uses loadCommentSucc
     * and loadCommentFail, so the view must not confuse the two result types.
     */
    @Override
    public void load_cap(String taskType, String data) {
        fetchDrawNewestCapUsecase.setParams(taskType, data);
        Subscription subscription = fetchDrawNewestCapUsecase.execute(new HttpOnNextListener<DrawNewestCapBean>() {
            @Override
            public void onNext(DrawNewestCapBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else
                    mView.loadFail(bean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                // The fail callback receives Throwable.getMessage, which may be null.
                mView.loadFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscription);
    }

    @Override
    public void load_comment(String taskType, String data) {
        // Parameters go to a use case object separate from load_cap's, since the two fields have
        // different types.
        fetchDrawCommentUsecase.setParams(taskType, data);
        Subscription subscription = fetchDrawCommentUsecase.execute(new HttpOnNextListener<DrawCommentBean>() {
            @Override
            public void onNext(DrawCommentBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.loadCommentSucc(bean);
                }else
                    mView.loadCommentFail(bean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                mView.loadCommentFail(e.getMessage());
            }
        });

        // Every request method ends this way; without the add, onDestroy could not cancel this
        // request.
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(DrawingFragment_v2Contract.View mView) {
        // Replaces any earlier view. Replies from requests already running go to the new one,
        // because the listeners read mView only when they fire.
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
        // A second onDestroy finds the composite already unsubscribed and does nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }

}
