/*
 * Drives the tag detail screen through six use cases: tag details, follow, hide, share, newest
 * images, and hot images. Every public request method sets taskType and data on its own use case,
 * executes it, and adds the subscription to a single CompositeSubscription that onDestroy
 * unsubscribes. In each response, a status code of "10000" goes to the view's Succ method, and
 * anything else sends the server's respMsg to the Fail method. The view must be attached before
 * requests start, because the callbacks use mView without a check.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.DrawTagDetailsActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DrawTagDetailsActivityPresenter implements DrawTagDetailsActivityContract.Presenter {

    private DrawTagDetailsActivityContract.View mView;
    private FetchSingleTagDetailsActivityUsecase fetchSingleTagDetailsActivityUsecase;
    private FetchFollowUsecase fetchFollowUsecase;
    private FetchHiddenDoUsecase fetchHiddenDoUsecase;
    private FetchShareUsecase fetchShareUsecase;
    private FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase;
    private FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase;
    private CompositeSubscription compositeSubscription;

    /**
     * Each use case goes into its own field, so the six request kinds never share parameters. Two
     * calls of the same kind do share them.
     */
    public DrawTagDetailsActivityPresenter(FetchSingleTagDetailsActivityUsecase fetchSingleTagDetailsActivityUsecase, FetchFollowUsecase fetchFollowUsecase,
                                           FetchHiddenDoUsecase fetchHiddenDoUsecase, FetchShareUsecase fetchShareUsecase,
                                           FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase, FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase) {

        this.fetchSingleTagDetailsActivityUsecase = fetchSingleTagDetailsActivityUsecase;
        this.fetchFollowUsecase = fetchFollowUsecase;
        this.fetchHiddenDoUsecase = fetchHiddenDoUsecase;
        this.fetchShareUsecase = fetchShareUsecase;
        this.fetchNewestImgLoadFragmentUsecase = fetchNewestImgLoadFragmentUsecase;
        this.fetcHImgHotFragmentUsecase = fetcHImgHotFragmentUsecase;
        compositeSubscription = new CompositeSubscription();
    }


    @Override
    public void load(String taskType, String data) {
        // taskType and data are set on the shared use case just before execute. Calling again
        // replaces them without cancelling the earlier request.
        fetchSingleTagDetailsActivityUsecase.setParams(taskType, data);
        Subscription subscription = fetchSingleTagDetailsActivityUsecase.execute(new HttpOnNextListener<SingleTagBean>() {
            @Override
            public void onNext(SingleTagBean singleTagBean) {
                if (singleTagBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(singleTagBean);
                } else {
                    mView.loadFail(singleTagBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // For load, imgLoad and hotLoad, exceptions reach the view through the same Fail
                // method as a non-"10000" status, with e.getMessage() as the text.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void follow(String taskType, String data) {
        fetchFollowUsecase.setParams(taskType, data);
        Subscription subscription = fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
            @Override
            public void onNext(FollowBean followBean) {
                if (followBean.getStatus().getRespCode().equals("10000")) {
                    mView.followSucc(followBean);
                } else {
                    mView.followFail(followBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void hide(String taskType, String data) {
        // The hide response is a plain Bean. Only its status is read before the bean is passed to
        // hideSucc.
        fetchHiddenDoUsecase.setParams(taskType, data);
        Subscription subscription = fetchHiddenDoUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.hideSucc(bean);
                } else {
                    mView.hideFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void share(String taskType, String data) {
        // Share returns a ShareParamsBody. Its status is checked like every other response, and
        // the whole body is passed to shareSucc when the code is "10000".
        fetchShareUsecase.setParams(taskType, data);
        Subscription subscription = fetchShareUsecase.execute(new HttpOnNextListener<ShareParamsBody>() {
            @Override
            public void onNext(ShareParamsBody bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.shareSucc(bean);
                } else {
                    mView.shareFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void imgLoad(String taskType, String data) {
        // imgLoad and hotLoad use different use cases and separate callbacks, so the newest list
        // and the hot list can load at the same time.
        fetchNewestImgLoadFragmentUsecase.setParams(taskType, data);
        Subscription subscription = fetchNewestImgLoadFragmentUsecase.execute(new HttpOnNextListener<NewestBean>() {
            @Override
            public void onNext(NewestBean newestBean) {
                if (newestBean.getStatus().getRespCode().equals("10000")) {
                    mView.imgSucc(newestBean);
                } else {
                    mView.imgFail(newestBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.imgFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void hotLoad(String taskType, String data) {
        // A repeated hotLoad replaces the shared taskType and data while the earlier request keeps
        // running. Each response calls hotSucc or hotFail in the order it arrives.
        fetcHImgHotFragmentUsecase.setParams(taskType, data);
        Subscription subscription = fetcHImgHotFragmentUsecase.execute(new HttpOnNextListener<HotBean>() {
            @Override
            public void onNext(HotBean hotBean) {
                if (hotBean.getStatus().getRespCode().equals("10000")) {
                    mView.hotSucc(hotBean);
                } else {
                    mView.hotFail(hotBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.hotFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(DrawTagDetailsActivityContract.View view) {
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
        // After this runs, any new subscription added by a request method is unsubscribed straight
        // away, so no callback reaches the view.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
