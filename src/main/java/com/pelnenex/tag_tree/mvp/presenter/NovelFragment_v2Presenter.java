/*
 * Loads seven independent pieces of data for one view: a banner, a top tag tree, tags, creators, a
 * background, newest entries and comments. Each request method sets a task type and data string on
 * its own use case, executes it, checks the response code and calls the matching success or
 * failure method on mView. The requests share no state besides mView and a single
 * CompositeSubscription, so they can run in any order or at the same time. attachView must run
 * before any response arrives, and onDestroy cancels every request still in flight.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueTagsBean;
import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.api.bean.OriginalCreatorsBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeLeftBean;
import com.pelnenex.tag_tree.api.bean.TongRenBgBean;
import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchBoutiqueTgasUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalCreatorsUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.domain.FetchTongRenBgUsecase;
import com.pelnenex.tag_tree.mvp.contract.NovelFragment_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NovelFragment_v2Presenter implements NovelFragment_v2Contract.Presenter {

    /**
     * Set only by attachView and read inside every listener when its response arrives.
     */
    private NovelFragment_v2Contract.View mView;
    /**
     * Holds the Subscription of each of the seven request methods; once unsubscribed, RxJava 1
     * cancels anything added later at the moment it is added.
     */
    private CompositeSubscription compositeSubscription; //订阅总和

    private FetchBannerUsecase fetchBannerUsecase;
    private FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase;
    private FetchBoutiqueTgasUsecase fetchBoutiqueTgasUsecase;
    private FetchOriginalCreatorsUsecase fetchOriginalCreatorsUsecase;
    private FetchTongRenBgUsecase fetchTongRenBgUsecase;
    private FetchNewestCapUsecase fetchNewestCapUsecase;
    private FetchNewestCommentUsecase fetchNewestCommentUsecase;

    /**
     * Each use case belongs to exactly one request method, so two different requests never
     * overwrite each other's parameters; calling the same method twice does replace its
     * parameters.
     */
    public NovelFragment_v2Presenter(FetchBannerUsecase fetchBannerUsecase, FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase, FetchBoutiqueTgasUsecase fetchBoutiqueTgasUsecase, FetchOriginalCreatorsUsecase fetchOriginalCreatorsUsecase, FetchTongRenBgUsecase fetchTongRenBgUsecase, FetchNewestCapUsecase fetchNewestCapUsecase, FetchNewestCommentUsecase fetchNewestCommentUsecase) {
        this.fetchBannerUsecase = fetchBannerUsecase;
        this.fetchOriginalTagTreeUsecase = fetchOriginalTagTreeUsecase;
        this.fetchBoutiqueTgasUsecase = fetchBoutiqueTgasUsecase;
        this.fetchOriginalCreatorsUsecase = fetchOriginalCreatorsUsecase;
        this.fetchTongRenBgUsecase = fetchTongRenBgUsecase;
        this.fetchNewestCapUsecase = fetchNewestCapUsecase;
        this.fetchNewestCommentUsecase = fetchNewestCommentUsecase;
        //对订阅进行初始化
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void attachView(NovelFragment_v2Contract.View view) {
        this.mView = view;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // compositeSubscription is assigned in the constructor and never reassigned; the
        // isUnsubscribed check makes a second onDestroy a no-op.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();  //拿到订阅者 解除订阅 (让订阅总和,和订阅消息队列解除说订阅关系)
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void banner(String taskType, String data) {
        // The task type and data string are written to the use case right before execute, and they
        // stay there until this method is called again.
        fetchBannerUsecase.setParams(taskType, data);
        Subscription subscription = fetchBannerUsecase.execute(new HttpOnNextListener<BannerBean>() {

            @Override
            public void onNext(BannerBean bannerBean) {
                // The response code decides the path: "10000" calls bannerSucc with the whole
                // bean; any other code passes respMsg to bannerFail.
                if (bannerBean.getStatus().getRespCode().equals("10000")) {
                    mView.bannerSucc(bannerBean);
                } else {
                    mView.bannerFail(bannerBean.getStatus().getRespMsg());
                }
            }

            // In the loaders below that leave onError empty, a failed request reaches no
            // view callback.
            @Override
            public void onError(Throwable e) {
                mView.bannerFail(e.getMessage());
            }
        });
        // Each request method ends this way, which is what lets onDestroy cancel it.
        compositeSubscription.add(subscription);
    }

    @Override
    public void topLoad(String taskType, String data) {
        // Requests the data handed to topLoadSucc; like banner, this one reports both server-side
        // and thrown failures through its fail callback.
        fetchOriginalTagTreeUsecase.setParams(taskType, data);
        Subscription subscription = fetchOriginalTagTreeUsecase.execute(new HttpOnNextListener<OriginalTagTreeLeftBean>() {
            @Override
            public void onNext(OriginalTagTreeLeftBean originalTagTreeLeftBean) {
                // Only "10000" reaches topLoadSucc; any other code sends respMsg to topLoadFail.
                if (originalTagTreeLeftBean.getStatus().getRespCode().equals("10000")) {
                    mView.topLoadSucc(originalTagTreeLeftBean);
                } else {
                    mView.topLoadFail(originalTagTreeLeftBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.topLoadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void tags_load(String taskType, String data) {
        // Starts the tags request, whose result is delivered to tagsSucc or tagsFail.
        fetchBoutiqueTgasUsecase.setParams(taskType, data);
        Subscription subscription = fetchBoutiqueTgasUsecase.execute(new HttpOnNextListener<BoutiqueTagsBean>() {
            @Override
            public void onNext(BoutiqueTagsBean boutiqueTagsBean) {
                if (boutiqueTagsBean.getStatus().getRespCode().equals("10000")) {
                    mView.tagsSucc(boutiqueTagsBean);
                } else {
                    // A server-side failure is still reported: any code other than "10000" calls
                    // tagsFail with respMsg.
                    mView.tagsFail(boutiqueTagsBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void creator(String taskType, String data) {
        // Starts the creators request; a non-"10000" response calls creatorFail with respMsg.
        fetchOriginalCreatorsUsecase.setParams(taskType, data);
        Subscription subscription = fetchOriginalCreatorsUsecase.execute(new HttpOnNextListener<OriginalCreatorsBean>() {
            @Override
            public void onNext(OriginalCreatorsBean originalCreatorsBean) {
                if (originalCreatorsBean.getStatus().getRespCode().equals("10000")) {
                    mView.creatorSucc(originalCreatorsBean);
                } else {
                    mView.creatorFail(originalCreatorsBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadBg(String taskType, String data) {
        // Starts the background request; the response code is checked against "10000" the same way
        // as in the other methods.
        fetchTongRenBgUsecase.setParams(taskType,data);
        Subscription subscription = fetchTongRenBgUsecase.execute(new HttpOnNextListener<TongRenBgBean>() {
            @Override
            public void onNext(TongRenBgBean tongRenBgBean) {
                if (tongRenBgBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadBgSucc(tongRenBgBean);
                } else {
                    // Any code other than "10000" passes respMsg to loadBgFail.
                    mView.loadBgFail(tongRenBgBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadNewest(String taskType, String data) {
        // Starts the newest-entries request; both server-side and thrown failures end in
        // loadNewestFail.
        fetchNewestCapUsecase.setParams(taskType,data);
        Subscription subscription = fetchNewestCapUsecase.execute(new HttpOnNextListener<NewestCapBean>() {
            @Override
            public void onNext(NewestCapBean newestCapBean) {
                if (newestCapBean.getStatus().getRespCode().equals("10000")) {
                    // A "10000" code hands the whole NewestCapBean to the view; any other code
                    // sends respMsg to loadNewestFail.
                    mView.loadNewestSucc(newestCapBean);
                } else {
                    mView.loadNewestFail(newestCapBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // The throwable's message becomes the failure text.
                mView.loadNewestFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void loadComment(String taskType, String data) {
        // Starts the comments request; its own use case keeps these parameters apart from those of
        // loadNewest.
        fetchNewestCommentUsecase.setParams(taskType,data);
        Subscription subscription = fetchNewestCommentUsecase.execute(new HttpOnNextListener<NewestCommentBean>() {
            @Override
            public void onNext(NewestCommentBean newestCommentBean) {
                // Only "10000" reaches loadCommentSucc; any other code passes respMsg to
                // loadCommentFail.
                if (newestCommentBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadCommentSucc(newestCommentBean);
                } else {
                    mView.loadCommentFail(newestCommentBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

}
