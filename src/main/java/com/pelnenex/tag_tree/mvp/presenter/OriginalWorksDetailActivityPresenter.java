/*
 * Presents a single work's detail screen by sending eleven kinds of requests, each through its own
 * usecase, and routing each response to a matching success or failure method on the attached view.
 * Every request method sets taskType and data on its usecase, executes it with a listener, and
 * adds the returned Subscription to one CompositeSubscription shared by all requests. A response
 * counts as successful only when its status code equals "10000"; otherwise its status message goes
 * to the failure callback. Only load, send and deleteWork also pass a thrown error's message to
 * their failure callback. attachView must run before any response arrives, and onDestroy
 * unsubscribes everything still pending.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.api.bean.CapBean;
import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.api.bean.DeleteWorkBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.LikeBean;
import com.pelnenex.tag_tree.api.bean.SendLeavingMessageBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.StarBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.domain.FetchBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchCapUsecase;
import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchDeleteWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchLikeUsecase;
import com.pelnenex.tag_tree.domain.FetchSendMsgAndCommonetUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalWorksDetailActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OriginalWorksDetailActivityPresenter implements OriginalWorksDetailActivityContract.Presenter {

    /**
     * Each usecase backs exactly one request method below, which sets its params and then executes
     * it.
     */
    private FetchWorksDetailActivityUsecase fetchWorksDetailActivityUsecase;
    private FetchCataLogActivityUsecase fetchCataLogActivityUsecase;
    private FetchSendMsgAndCommonetUsecase fetchSendMsgAndCommonetUsecase;
    private FetchDeleteWorkUsecase fetchDeleteWorkUsecase;
    private FetchFollowUsecase fetchFollowUsecase;
    private FetchShareUsecase fetchShareUsecase;
    private FetchBookListUsecase fetchBookListUsecase;
    private FetchStarUsecase fetchStarUsecase;
    private FetchCapUsecase fetchCapUsecase;
    private FetchLikeUsecase fetchLikeUsecase;
    private FetchWorkEditUsecase fetchWorkEditUsecase;
    /**
     * Set only by attachView; every response callback reads this field, so attachView must have
     * been called before any response is delivered.
     */
    private OriginalWorksDetailActivityContract.View mView;
    /**
     * Collects the Subscription of every request so onDestroy can cancel all of them at once; it
     * is created in the constructor and never replaced.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Takes all eleven usecases; no view is attached yet, so attachView is the next required step
     * before any response can be shown.
     */
    public OriginalWorksDetailActivityPresenter(FetchWorksDetailActivityUsecase fetchWorksDetailActivityUsecase
            , FetchCataLogActivityUsecase fetchCataLogActivityUsecase
            , FetchSendMsgAndCommonetUsecase fetchSendMsgAndCommonetUsecase
            , FetchDeleteWorkUsecase fetchDeleteWorkUsecase
            , FetchFollowUsecase fetchFollowUsecase
            , FetchShareUsecase fetchShareUsecase
            , FetchBookListUsecase fetchBookListUsecase
            , FetchStarUsecase fetchStarUsecase
            , FetchCapUsecase fetchCapUsecase
            , FetchLikeUsecase fetchLikeUsecase
            , FetchWorkEditUsecase fetchWorkEditUsecase) {
        this.fetchWorksDetailActivityUsecase = fetchWorksDetailActivityUsecase;
        this.fetchCataLogActivityUsecase = fetchCataLogActivityUsecase;
        this.fetchSendMsgAndCommonetUsecase = fetchSendMsgAndCommonetUsecase;
        this.fetchDeleteWorkUsecase = fetchDeleteWorkUsecase;
        this.fetchFollowUsecase = fetchFollowUsecase;
        this.fetchShareUsecase = fetchShareUsecase;
        this.fetchBookListUsecase = fetchBookListUsecase;
        this.fetchStarUsecase = fetchStarUsecase;
        this.fetchCapUsecase = fetchCapUsecase;
        this.fetchLikeUsecase = fetchLikeUsecase;
        this.fetchWorkEditUsecase = fetchWorkEditUsecase;

        compositeSubscription = new CompositeSubscription();
    }

    /**
     * onCreate, OnResume, onPause, onStop and onStart do nothing here, so only onDestroy affects
     * pending requests; results keep reaching the view while the screen is paused or stopped.
     */
    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    /**
     * Requests the work's detail; a WorkDetailBean whose respCode is "10000" goes whole to
     * loadSucc, while any other code, for example "10001", sends only its respMsg to loadFail.
     */
    @Override
    public void load(String taskType, String data) {
        // execute receives only the listener, so taskType and data must be set on the usecase
        // before it runs.
        fetchWorksDetailActivityUsecase.setParams(taskType, data);
        Subscription subscribe = fetchWorksDetailActivityUsecase.execute(new HttpOnNextListener<WorkDetailBean>() {
            @Override
            public void onNext(WorkDetailBean workDetailBean) {
                // The status code is compared as a String, so only the exact text "10000" counts
                // as success; every other value, including null-free variants like " 10000", takes
                // the failure branch.
                if (workDetailBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(workDetailBean);
                } else {
                    mView.loadFail(workDetailBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A thrown error reuses loadFail with the exception's message, so the view gets a
                // plain string in both failure cases and cannot tell a rejected status from an
                // error by the callback alone.
                mView.loadFail(e.getMessage());
            }

        });
        // Registering the subscription lets onDestroy cancel this request if it is still running;
        // once the composite has been unsubscribed, RxJava's CompositeSubscription unsubscribes
        // any newly added subscription immediately.
        compositeSubscription.add(subscribe);
    }

    /**
     * Loads the catalog; "10000" passes the whole CataLogBean to loadCataSucc and any other code
     * passes its respMsg to loadCataFail, while a thrown error reaches no view method.
     */
    @Override
    public void loadCata(String taskType, String data) {
        fetchCataLogActivityUsecase.setParams(taskType, data);
        Subscription subscribe = fetchCataLogActivityUsecase.execute(new HttpOnNextListener<CataLogBean>() {
            @Override
            public void onNext(CataLogBean cataLogBean) {
                if (cataLogBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadCataSucc(cataLogBean);
                } else {
                    mView.loadCataFail(cataLogBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

        });
        compositeSubscription.add(subscribe);
    }

    /**
     * The result goes to sendSucc or sendFail.
     */
    @Override
    public void send(String taskType, String data) {
        fetchSendMsgAndCommonetUsecase.setParams(taskType, data);
        Subscription subscribe = fetchSendMsgAndCommonetUsecase.execute(new HttpOnNextListener<SendLeavingMessageBean>() {
            @Override
            public void onNext(SendLeavingMessageBean sendLeavingMessageBean) {
                if (sendLeavingMessageBean.getStatus().getRespCode().equals("10000")) {
                    mView.sendSucc(sendLeavingMessageBean);
                } else {
                    mView.sendFail(sendLeavingMessageBean.getStatus().getRespMsg());
                }
            }

            // As in load, a thrown error is reported through the same sendFail used for a rejected
            // status, carrying the exception's message instead of a respMsg.
            @Override
            public void onError(Throwable e) {
                mView.sendFail(e.getMessage());
            }

        });
        compositeSubscription.add(subscribe);
    }

    /**
     * Deletes a work; a "10000" response passes the DeleteWorkBean to deleteWorkSucc, while both a
     * non-"10000" respMsg and a thrown error's message go to deleteWorkFail.
     */
    @Override
    public void deleteWork(String taskType, String data) {
        fetchDeleteWorkUsecase.setParams(taskType, data);
        Subscription subscribe = fetchDeleteWorkUsecase.execute(new HttpOnNextListener<DeleteWorkBean>() {
            @Override
            public void onNext(DeleteWorkBean deleteWorkBean) {
                if (deleteWorkBean.getStatus().getRespCode().equals("10000")) {
                    mView.deleteWorkSucc(deleteWorkBean);
                } else {
                    mView.deleteWorkFail(deleteWorkBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.deleteWorkFail(e.getMessage());
            }

        });
        compositeSubscription.add(subscribe);
    }

    /**
     * Follows, with the same success rule.
     */
    @Override
    public void follow(String taskType, String data) {
        fetchFollowUsecase.setParams(taskType, data);
        Subscription subscribe = fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
            @Override
            public void onNext(FollowBean followBean) {
                if (followBean.getStatus().getRespCode().equals("10000")) {
                    mView.followSucc(followBean);
                } else {
                    mView.followFail(followBean.getStatus().getRespMsg());
                }
            }

            // Unlike load, send and deleteWork, this listener passes thrown errors to no view
            // method; only responses that carry a status reach followSucc or followFail.
            @Override
            public void onError(Throwable e) {

            }

        });
        compositeSubscription.add(subscribe);
    }

    /**
     * Requests share data as a ShareParamsBody; on "10000" the whole body goes to shareSucc,
     * otherwise its respMsg goes to shareFail, and thrown errors are not passed on.
     */
    @Override
    public void share(String taskType, String data) {
        fetchShareUsecase.setParams(taskType, data);
        Subscription subscribe = fetchShareUsecase.execute(new HttpOnNextListener<ShareParamsBody>() {
            @Override
            public void onNext(ShareParamsBody shareParamsBody) {
                if (shareParamsBody.getStatus().getRespCode().equals("10000")) {
                    mView.shareSucc(shareParamsBody);
                } else {
                    mView.shareFail(shareParamsBody.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

        });
        compositeSubscription.add(subscribe);
    }

    /**
     * Loads the book list into bookListSucc on "10000", or bookListFail with the respMsg for any
     * other code; thrown errors are not passed to the view.
     */
    @Override
    public void book_load(String taskType, String data) {
        fetchBookListUsecase.setParams(taskType, data);
        Subscription subscribe = fetchBookListUsecase.execute(new HttpOnNextListener<BookListBean>() {
            @Override
            public void onNext(BookListBean bookListBean) {
                if (bookListBean.getStatus().getRespCode().equals("10000")) {
                    mView.bookListSucc(bookListBean);
                } else {
                    mView.bookListFail(bookListBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

        });
        compositeSubscription.add(subscribe);
    }

    /**
     * Stars, with the same success rule.
     */
    @Override
    public void star(String taskType, String data) {
        fetchStarUsecase.setParams(taskType, data);
        Subscription subscribe = fetchStarUsecase.execute(new HttpOnNextListener<StarBean>() {
            @Override
            public void onNext(StarBean starBean) {
                if (starBean.getStatus().getRespCode().equals("10000")) {
                    mView.starSucc(starBean);
                } else {
                    mView.starFail(starBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

        });
        compositeSubscription.add(subscribe);
    }

    /**
     * The result goes to capSucc or capFail.
     */
    @Override
    public void cap_load(String taskType, String data) {
        fetchCapUsecase.setParams(taskType, data);
        Subscription subscribe = fetchCapUsecase.execute(new HttpOnNextListener<CapBean>() {
            @Override
            public void onNext(CapBean capBean) {
                if (capBean.getStatus().getRespCode().equals("10000")) {
                    mView.capSucc(capBean);
                } else {
                    mView.capFail(capBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

        });
        compositeSubscription.add(subscribe);
    }

    /**
     * Likes, with the same success rule.
     */
    @Override
    public void like(String taskType, String data) {
        fetchLikeUsecase.setParams(taskType, data);
        Subscription subscribe = fetchLikeUsecase.execute(new HttpOnNextListener<LikeBean>() {
            @Override
            public void onNext(LikeBean likeBean) {
                if (likeBean.getStatus().getRespCode().equals("10000")) {
                    mView.likeSucc(likeBean);
                } else {
                    mView.likeFail(likeBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

        });
        compositeSubscription.add(subscribe);
    }

    /**
     * Submits an edit whose response is the generic Bean type; on "10000" the bean goes to
     * editSucc, otherwise its respMsg goes to editFail, and thrown errors are not passed on.
     */
    @Override
    public void edit(String taskType, String data) {
        fetchWorkEditUsecase.setParams(taskType, data);
        Subscription subscribe = fetchWorkEditUsecase.execute(new HttpOnNextListener<Bean>() {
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
        compositeSubscription.add(subscribe);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Stores the view that every callback reports to; calling it again swaps the target, so
     * responses arriving later go to the newer view.
     */
    @Override
    public void attachView(OriginalWorksDetailActivityContract.View mView) {
        this.mView = mView;
    }

    /**
     * Unsubscribing the composite cancels every request still registered, so their listeners no
     * longer call the view; the isUnsubscribed guard skips the call once it has already happened.
     */
    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onStart() {
    }
}
