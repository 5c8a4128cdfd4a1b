/*
 * Presents the library screen: each public action stores its two string arguments in one injected
 * usecase, runs it, and routes the reply to the attached view. Every reply carries a status; when
 * its respCode equals the string "10000" the whole bean goes to the view's matching Succ method,
 * otherwise only respMsg goes to the matching Fail method. attachView must be called before any
 * action, because the reply listeners read mView when a reply arrives. Every running request is
 * collected in one CompositeSubscription that onDestroy cancels together.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.api.bean.FollowUpdateBean;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.api.bean.SquareBookBean;
import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDelUsecase;
import com.pelnenex.tag_tree.domain.FetchBookEditUsecase;
import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUpdateUsecase;
import com.pelnenex.tag_tree.domain.FetchLabelUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.mvp.contract.LibraryContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds no data of its own beyond the view reference and the subscriptions; request arguments live
 * in the usecases, which are given fresh parameters on every action call.
 */
public class LibraryPresenter implements LibraryContract.Presenter {

    /**
     * Set only by attachView and never cleared, so a reply that arrives before onDestroy still
     * calls this view.
     */
    private LibraryContract.View mView;
    /**
     * Created once in the constructor; it gathers every Subscription returned by execute so
     * onDestroy can cancel all requests still in flight with one call.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * 默认书籍详情获取
     */
    private FetchBookDefDetailUsecase fetchBookDefDetailUsecase;

    /**
     * 标签获取usecase
     */
    private FetchLabelUsecase fetchLabelUsecase;
    /**
     * 书籍详情编辑
     */
    private FetchBookEditUsecase fetchBookEditUsecase;
    /**
     * 书籍删除
     */
    private FetchBookDelUsecase fetchBookDelUsecase;
    /**
     * 关注更新获取
     */
    private FetchFollowUpdateUsecase fetchFollowUpdateUsecase;

    /**
     * 树广场列表获取
     */
    private FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase;
    /**
     * 我创建的树列表获取
     */
    private FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase;
    /**
     * 我收藏的树列表
     */
    private FetchMyCollectBookUsecase fetchMyCollectBookUsecase;
    /**
     * Banner获取
     */
    private FetchBannerUsecase fetchBannerUsecase;

    /**
     * One usecase is injected per action rather than built here; none is checked for null, so a
     * null argument fails only when its action is first called.
     */
    public LibraryPresenter(FetchBookDefDetailUsecase fetchBookDefDetailUsecase, FetchLabelUsecase fetchLabelUsecase, FetchBookEditUsecase fetchBookEditUsecase, FetchBookDelUsecase fetchBookDelUsecase, FetchFollowUpdateUsecase fetchFollowUpdateUsecase, FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase, FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase, FetchMyCollectBookUsecase fetchMyCollectBookUsecase, FetchBannerUsecase fetchBannerUsecase) {
        this.fetchBookDefDetailUsecase = fetchBookDefDetailUsecase;
        this.fetchLabelUsecase = fetchLabelUsecase;
        this.fetchBookEditUsecase = fetchBookEditUsecase;
        this.fetchBookDelUsecase = fetchBookDelUsecase;
        this.fetchFollowUpdateUsecase = fetchFollowUpdateUsecase;
        this.fetchBookSquareLoadUsecase = fetchBookSquareLoadUsecase;
        this.fetchMyCreateLoadUsecase = fetchMyCreateLoadUsecase;
        this.fetchMyCollectBookUsecase = fetchMyCollectBookUsecase;
        this.fetchBannerUsecase = fetchBannerUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * The lifecycle hooks other than onDestroy have empty bodies, so no request starts on its own;
     * loading begins only when the view calls an action method.
     */
    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

    }

    /**
     * Must run before any action method is called, since every onNext reads mView without a null
     * check.
     */
    @Override
    public void attachView(LibraryContract.View view) {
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

    /**
     * The guard skips a second unsubscribe. In RxJava 1 an unsubscribed CompositeSubscription also
     * unsubscribes anything added to it later, so an action called after onDestroy has its
     * subscription cancelled as soon as it is added, and the presenter cannot be reused.
     */
    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * Fetches a default book's details. setParams comes first because execute takes only the
     * listener, so the usecase can get taskType and data only through that call. A reply whose
     * respCode is "10000" calls loadSucc with the bean; any other code calls loadFail with respMsg
     * alone.
     */
    @Override
    public void load(String taskType, String data) {
        fetchBookDefDetailUsecase.setParams(taskType, data);
        Subscription subscription = fetchBookDefDetailUsecase.execute(new HttpOnNextListener<DefaultBookBean>() {
            @Override
            public void onNext(DefaultBookBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(bean);
                } else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            // onError has an empty body, so a thrown request or parse error produces no view
            // callback; only replies delivered through onNext reach the view.
            @Override
            public void onError(Throwable e) {
            }
        });
        // Adding the subscription lets onDestroy cancel this request if its reply has not arrived
        // yet.
        compositeSubscription.add(subscription);
    }

    /**
     * Deletes a book through the delete usecase; the reply is a plain Bean, so only its status is
     * inspected, and the bean is passed on unchanged to delSucc.
     */
    @Override
    public void del(String taskType, String data) {
        fetchBookDelUsecase.setParams(taskType, data);
        Subscription subscription = fetchBookDelUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.delSucc(bean);
                } else {
                    mView.delFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Same flow as del but through the edit usecase, reporting to editSucc with the bean or to
     * editFail with respMsg.
     */
    @Override
    public void edit(String taskType, String data) {
        fetchBookEditUsecase.setParams(taskType, data);
        Subscription subscription = fetchBookEditUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.editSucc(bean);
                } else {
                    mView.editFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Runs the label usecase; a LabelBean with the success code goes to redSucc, and any other
     * code sends respMsg to redFail.
     */
    @Override
    public void redLoad(String taskType, String data) {
        fetchLabelUsecase.setParams(taskType, data);
        Subscription subscription = fetchLabelUsecase.execute(new HttpOnNextListener<LabelBean>() {
            @Override
            public void onNext(LabelBean labelBean) {
                if (labelBean.getStatus().getRespCode().equals("10000")) {
                    mView.redSucc(labelBean);
                } else {
                    mView.redFail(labelBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Runs the follow-update usecase and reports through red2Succ or red2Fail; it uses a different
     * usecase from redLoad, so both can be in flight at once, each with its own subscription.
     */
    @Override
    public void red2Load(String taskType, String data) {
        fetchFollowUpdateUsecase.setParams(taskType, data);
        Subscription subscription = fetchFollowUpdateUsecase.execute(new HttpOnNextListener<FollowUpdateBean>() {
            @Override
            public void onNext(FollowUpdateBean followUpdateBean) {
                if (followUpdateBean.getStatus().getRespCode().equals("10000")) {
                    mView.red2Succ(followUpdateBean);
                } else {
                    mView.red2Fail(followUpdateBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Loads the square list through its usecase and passes the SquareBookBean to squareSucc, or
     * respMsg to squareFail when the code differs from "10000".
     */
    @Override
    public void squareLoad(String taskType, String data) {
        fetchBookSquareLoadUsecase.setParams(taskType, data);
        Subscription subscription = fetchBookSquareLoadUsecase.execute(new HttpOnNextListener<SquareBookBean>() {
            @Override
            public void onNext(SquareBookBean squareBookBean) {
                if (squareBookBean.getStatus().getRespCode().equals("10000")) {
                    mView.squareSucc(squareBookBean);
                } else {
                    mView.squareFail(squareBookBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Loads the created list through the my-create usecase; createCountSucc receives the whole
     * MyCreateBean rather than a number.
     */
    @Override
    public void createCount(String taskType, String data) {
        fetchMyCreateLoadUsecase.setParams(taskType, data);
        Subscription subscription = fetchMyCreateLoadUsecase.execute(new HttpOnNextListener<MyCreateBean>() {
            @Override
            public void onNext(MyCreateBean myCreateBean) {
                if (myCreateBean.getStatus().getRespCode().equals("10000")) {
                    mView.createCountSucc(myCreateBean);
                } else {
                    mView.createCountFail(myCreateBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Loads the collected list through the my-collect usecase; collectCountSucc likewise receives
     * the whole MyCollectBookBean, and collectCountFail only its respMsg.
     */
    @Override
    public void collectCount(String taskType, String data) {
        fetchMyCollectBookUsecase.setParams(taskType, data);
        Subscription subscription = fetchMyCollectBookUsecase.execute(new HttpOnNextListener<MyCollectBookBean>() {
            @Override
            public void onNext(MyCollectBookBean myCollectBookBean) {
                if (myCollectBookBean.getStatus().getRespCode().equals("10000")) {
                    mView.collectCountSucc(myCollectBookBean);
                } else {
                    mView.collectCountFail(myCollectBookBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Fetches banners with the same setParams, execute and add sequence; each call adds its own
     * subscription to the composite, so a later call does not cancel an earlier request.
     */
    @Override
    public void banner(String taskType, String data) {
        fetchBannerUsecase.setParams(taskType, data);
        Subscription subscription = fetchBannerUsecase.execute(new HttpOnNextListener<BannerBean>() {
            @Override
            public void onNext(BannerBean bannerBean) {
                if (bannerBean.getStatus().getRespCode().equals("10000")) {
                    mView.bannerSucc(bannerBean);
                } else {
                    mView.bannerFail(bannerBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }
}
