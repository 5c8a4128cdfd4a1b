/*
 * Drives one view from eight independent requests. Each public request method takes taskType and
 * data, sets them on its own use case, executes it, and adds the Subscription to one shared
 * CompositeSubscription. Every listener applies the same rule: respCode "10000" sends the bean to
 * that method's success callback, any other reply sends respMsg to its failure callback, and an
 * error sends the exception message there. Because each method has its own use case, callers may
 * run them in any order or together, and each reply is reported separately. attachView must come
 * before the first reply, and onDestroy cancels all pending requests together.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AdvertisingBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueNovelBean;
import com.pelnenex.tag_tree.api.bean.NewlySlashTagBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBannerBean;
import com.pelnenex.tag_tree.api.bean.RiBaoBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNewlyBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNewsBean;
import com.pelnenex.tag_tree.api.bean.RiBaoNoticeBean;
import com.pelnenex.tag_tree.domain.FetchBoardUsecase;
import com.pelnenex.tag_tree.domain.FetchNewlySlashUsecase;
import com.pelnenex.tag_tree.domain.FetchNewlyUsecase;
import com.pelnenex.tag_tree.domain.FetchNoticeUsecase;
import com.pelnenex.tag_tree.domain.FetchNovelUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoNewsUsecase;
import com.pelnenex.tag_tree.domain.FetchRiBaoUsecase;
import com.pelnenex.tag_tree.mvp.contract.RiBaoFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RiBaoFragmentPresenter implements RiBaoFragmentContract.Presenter {

    /**
     * Shared by all eight listeners, and null until attachView.
     */
    private RiBaoFragmentContract.View mView;
    private FetchRiBaoUsecase fetchRiBaoUsecase;
    private FetchNewlyUsecase fetchNewlyUsecase;
    private FetchNovelUsecase fetchNovelUsecase;
    private FetchNoticeUsecase fetchNoticeUsecase;
    private FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase;
    private FetchNewlySlashUsecase fetchNewlySlashUsecase;
    private FetchRiBaoNewsUsecase fetchRiBaoNewsUsecase;
    private FetchBoardUsecase fetchBoardUsecase;
    /**
     * One container for every request's subscription, so a single unsubscribe in onDestroy stops
     * all of them.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Each use case gets its own field, so two different request methods never overwrite each
     * other's parameters. Calling the same method twice does reuse and overwrite one use case.
     */
    public RiBaoFragmentPresenter(FetchRiBaoUsecase fetchRiBaoUsecase, FetchNewlyUsecase fetchNewlyUsecase, FetchNovelUsecase fetchNovelUsecase, FetchNoticeUsecase fetchNoticeUsecase, FetchRiBaoBannerUsecase fetchRiBaoBannerUsecase, FetchNewlySlashUsecase fetchNewlySlashUsecase, FetchRiBaoNewsUsecase fetchRiBaoNewsUsecase, FetchBoardUsecase fetchBoardUsecase) {
        this.fetchRiBaoUsecase = fetchRiBaoUsecase;
        this.fetchNewlyUsecase = fetchNewlyUsecase;
        this.fetchNovelUsecase = fetchNovelUsecase;
        this.fetchNoticeUsecase = fetchNoticeUsecase;
        this.fetchRiBaoBannerUsecase = fetchRiBaoBannerUsecase;
        this.fetchNewlySlashUsecase = fetchNewlySlashUsecase;
        this.fetchRiBaoNewsUsecase = fetchRiBaoNewsUsecase;
        this.fetchBoardUsecase = fetchBoardUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void load(String taskType, String data) {
        // load uses the RiBao use case and reports through loadSucc and loadFail. For example, a
        // RiBaoBean with respCode "10000" is passed whole to loadSucc.
        fetchRiBaoUsecase.setParams(taskType, data);
        Subscription subscription = fetchRiBaoUsecase.execute(new HttpOnNextListener<RiBaoBean>() {
            @Override
            public void onNext(RiBaoBean riBaoBean) {
                if (riBaoBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(riBaoBean);
                } else {
                    mView.loadFail(riBaoBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors use loadFail as well, so the view can tell a server rejection from a
                // failed request only by the message.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void newly(String taskType, String data) {
        // newly runs the newly use case, and its RiBaoNewlyBean reply goes to newlySucc or
        // newlyFail.
        fetchNewlyUsecase.setParams(taskType, data);
        Subscription subscription = fetchNewlyUsecase.execute(new HttpOnNextListener<RiBaoNewlyBean>() {
            @Override
            public void onNext(RiBaoNewlyBean newlyBean) {
                if (newlyBean.getStatus().getRespCode().equals("10000")) {
                    mView.newlySucc(newlyBean);
                } else {
                    mView.newlyFail(newlyBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.newlyFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void novel(String taskType, String data) {
        // novel runs the novel use case, and BoutiqueNovelBean replies go to novelSucc or
        // novelFail.
        fetchNovelUsecase.setParams(taskType, data);
        Subscription subscription = fetchNovelUsecase.execute(new HttpOnNextListener<BoutiqueNovelBean>() {
            @Override
            public void onNext(BoutiqueNovelBean novelBean) {
                if (novelBean.getStatus().getRespCode().equals("10000")) {
                    mView.novelSucc(novelBean);
                } else {
                    mView.novelFail(novelBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed novel request shows its message through novelFail, the same path as a
                // rejected one.
                mView.novelFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void notice(String taskType, String data) {
        // notice follows the same pattern with RiBaoNoticeBean and the notice callbacks.
        fetchNoticeUsecase.setParams(taskType, data);
        Subscription subscription = fetchNoticeUsecase.execute(new HttpOnNextListener<RiBaoNoticeBean>() {
            @Override
            public void onNext(RiBaoNoticeBean riBaoNoticeBean) {
                if (riBaoNoticeBean.getStatus().getRespCode().equals("10000")) {
                    mView.noticeSucc(riBaoNoticeBean);
                } else {
                    mView.noticeFail(riBaoNoticeBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.noticeFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void banner(String taskType, String data) {
        // The banner use case reports through bannerSucc and bannerFail.
        fetchRiBaoBannerUsecase.setParams(taskType, data);
        Subscription subscription = fetchRiBaoBannerUsecase.execute(new HttpOnNextListener<RiBaoBannerBean>() {
            @Override
            public void onNext(RiBaoBannerBean riBaoBannerBean) {
                if (riBaoBannerBean.getStatus().getRespCode().equals("10000")) {
                    mView.bannerSucc(riBaoBannerBean);
                } else {
                    mView.bannerFail(riBaoBannerBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.bannerFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void slash(String taskType, String data) {
        // slash runs the newly-slash use case and routes NewlySlashTagBean replies to slashSucc or
        // slashFail.
        fetchNewlySlashUsecase.setParams(taskType, data);
        Subscription subscription = fetchNewlySlashUsecase.execute(new HttpOnNextListener<NewlySlashTagBean>() {
            @Override
            public void onNext(NewlySlashTagBean newlySlashTagBean) {
                if (newlySlashTagBean.getStatus().getRespCode().equals("10000")) {
                    mView.slashSucc(newlySlashTagBean);
                } else {
                    mView.slashFail(newlySlashTagBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.slashFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void news(String taskType, String data) {
        // news routes RiBaoNewsBean replies to newsSucc or newsFail.
        fetchRiBaoNewsUsecase.setParams(taskType, data);
        Subscription subscription = fetchRiBaoNewsUsecase.execute(new HttpOnNextListener<RiBaoNewsBean>() {
            @Override
            public void onNext(RiBaoNewsBean riBaoNewsBean) {
                if (riBaoNewsBean.getStatus().getRespCode().equals("10000")) {
                    mView.newsSucc(riBaoNewsBean);
                } else {
                    mView.newsFail(riBaoNewsBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.newsFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void board(String taskType, String data) {
        // board executes the board use case, whose reply type is AdvertisingBean, and reports
        // through boardSucc and boardFail.
        fetchBoardUsecase.setParams(taskType, data);
        Subscription subscription = fetchBoardUsecase.execute(new HttpOnNextListener<AdvertisingBean>() {
            @Override
            public void onNext(AdvertisingBean advertisingBean) {
                if (advertisingBean.getStatus().getRespCode().equals("10000")) {
                    mView.boardSucc(advertisingBean);
                } else {
                    mView.boardFail(advertisingBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.boardFail(e.getMessage());
            }
        });
        // Added like the others, so onDestroy cancels this request too.
        compositeSubscription.add(subscription);
    }

    /**
     * The lifecycle hooks other than onDestroy do nothing here. Requests start only when a request
     * method is called.
     */
    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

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
    public void attachView(RiBaoFragmentContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        // One unsubscribe cancels whichever of the eight requests are still pending, and the guard
        // makes repeat calls do nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
