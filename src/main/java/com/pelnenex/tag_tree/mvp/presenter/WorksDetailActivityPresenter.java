/*
 * Sends the work detail screen's network requests and reports their results back to the view. The
 * view calls one of twelve request methods, each driving its own use case and turning the decoded
 * response into one of two view calls. Two pieces of state are shared by every method: the
 * attached view that receives callbacks, and one CompositeSubscription that holds every request's
 * Subscription. attachView must run before any response arrives, and onDestroy cancels everything
 * still in flight.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.api.bean.CapBean;
import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.api.bean.DeleteWorkBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.LikeBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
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
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchSendMsgAndCommonetUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchStarUsecase;
import com.pelnenex.tag_tree.domain.FetchWorkEditUsecase;
import com.pelnenex.tag_tree.domain.FetchWorksDetailActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.WorksDetailActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the work detail screen. Each request method follows one pattern: set the taskType and
 * data on its use case, execute it, and route the server's status code to a matching success or
 * fail callback on the view.
 */
public class WorksDetailActivityPresenter implements WorksDetailActivityContract.Presenter {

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
    private FetchMineFragmentUsecase fetchMineFragmentUsecase;
    /**
     * Holds every Subscription returned by execute; entries are only released together in
     * onDestroy, not as each request finishes.
     */
    private CompositeSubscription compositeSubscription;
    /**
     * Stays null until attachView is called; every callback below dereferences it.
     */
    private WorksDetailActivityContract.View mView;


    /**
     * Each use case is kept for the presenter's lifetime and reused for every call of its method.
     * A repeated call overwrites the previous taskType and data before executing again.
     */
    public WorksDetailActivityPresenter(FetchWorksDetailActivityUsecase fetchWorksDetailActivityUsecase,
                                        FetchCataLogActivityUsecase fetchCataLogActivityUsecase,
                                        FetchSendMsgAndCommonetUsecase fetchSendMsgAndCommonetUsecase,
                                        FetchDeleteWorkUsecase fetchDeleteWorkUsecase,
                                        FetchFollowUsecase fetchFollowUsecase,
                                        FetchShareUsecase fetchShareUsecase,
                                        FetchBookListUsecase fetchBookListUsecase,
                                        FetchStarUsecase fetchStarUsecase,
                                        FetchCapUsecase fetchCapUsecase,
                                        FetchLikeUsecase fetchLikeUsecase,
                                        FetchWorkEditUsecase fetchWorkEditUsecase,
                                        FetchMineFragmentUsecase fetchMineFragmentUsecase) {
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
        this.fetchMineFragmentUsecase = fetchMineFragmentUsecase;
        // Created once here, so it is non-null for the presenter's whole life and the null check
        // in onDestroy never fails.
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * A work detail response with code "10000" reaches loadSucc with the whole bean; any other
     * code reaches loadFail with the server's respMsg.
     */
    @Override
    public void load(String taskType, String data) {
        fetchWorksDetailActivityUsecase.setParams(taskType, data);
        // The listener's type argument must match what this use case emits, here WorkDetailBean;
        // status and respCode are dereferenced without checks, so both must be non-null.
        Subscription subscribe = fetchWorksDetailActivityUsecase.execute(new HttpOnNextListener<WorkDetailBean>() {

            @Override
            public void onNext(WorkDetailBean workDetailBean) {
                // "10000" is the server's success response code
                if (workDetailBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(workDetailBean);
                } else {
                    mView.loadFail(workDetailBean.getStatus().getRespMsg());
                }
            }

            // A transport or parsing error goes to the same loadFail callback as a rejected
            // response, so the view receives only a message string and cannot tell the two apart.
            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });

        // Registering the subscription lets onDestroy cancel this request; in RxJava 1, a
        // subscription added after the composite is unsubscribed is itself unsubscribed at once.
        compositeSubscription.add(subscribe);
    }

    /**
     * Fetches the catalogue for the work and reports it through loadCataSucc or loadCataFail.
     */
    @Override
    public void loadCata(String taskType, String data) {
        fetchCataLogActivityUsecase.setParams(taskType, data);
        Subscription subscribe = fetchCataLogActivityUsecase.execute(new HttpOnNextListener<CataLogBean>() {
            @Override
            public void onError(Throwable e) {

            }

            // The view hears about this request only from a server response; a thrown error
            // produces no view call.
            @Override
            public void onNext(CataLogBean cataLogBean) {
                if (cataLogBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadCataSucc(cataLogBean);
                } else {
                    mView.loadCataFail(cataLogBean.getStatus().getRespMsg());
                }
            }
        });

        compositeSubscription.add(subscribe);

    }

    /**
     * Posts a message or comment; unlike most methods here, both server rejections and thrown
     * errors reach sendFail.
     */
    @Override
    public void send(String taskType, String data) {
        fetchSendMsgAndCommonetUsecase.setParams(taskType, data);
        Subscription subscribe = fetchSendMsgAndCommonetUsecase.execute(new HttpOnNextListener<SendLeavingMessageBean>() {

            // The Throwable's message may be null, so sendFail can receive null.
            @Override
            public void onError(Throwable e) {
                mView.sendFail(e.getMessage());
            }

            @Override
            public void onNext(SendLeavingMessageBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.sendSucc(bean);
                } else {
                    mView.sendFail(bean.getStatus().getRespMsg());
                }
            }
        });

        compositeSubscription.add(subscribe);

    }


    /**
     * Deletes a work; failures from the server and from the transport both end in deleteWorkFail,
     * so the view always gets one of the two callbacks once the request ends.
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

            // e.getMessage() is passed through unchanged and may be null.
            @Override
            public void onError(Throwable e) {
                mView.deleteWorkFail(e.getMessage());
            }
        });

        compositeSubscription.add(subscribe);


    }

    /**
     * Sends a follow request and reports the result through followSucc or followFail.
     */
    @Override
    public void follow(String taskType, String data) {
        fetchFollowUsecase.setParams(taskType, data);
        Subscription subscribe = fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {

            // The view reads the new follow state from followBean; nothing is cached in the
            // presenter.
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
        compositeSubscription.add(subscribe);

    }

    /**
     * Requests share parameters; the response type is ShareParamsBody rather than a Bean subtype
     * named like the others.
     */
    @Override
    public void share(String taskType, String data) {
        fetchShareUsecase.setParams(taskType, data);
        Subscription subscribe = fetchShareUsecase.execute(new HttpOnNextListener<ShareParamsBody>() {

            // Only a "10000" code leads to shareSucc; every other code, including an empty one,
            // goes to shareFail with respMsg.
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
     * Loads a book list through its own use case, independent of the other requests.
     */
    @Override
    public void book_load(String taskType, String data) {
        fetchBookListUsecase.setParams(taskType, data);
        Subscription subscribe = fetchBookListUsecase.execute(new HttpOnNextListener<BookListBean>() {

            // Two calls made before the first completes both deliver here, in whatever order the
            // responses arrive.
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
     * Sends a star action and reports the result through starSucc or starFail.
     */
    @Override
    public void star(String taskType, String data) {
        fetchStarUsecase.setParams(taskType, data);
        Subscription subscribe = fetchStarUsecase.execute(new HttpOnNextListener<StarBean>() {
            @Override
            public void onError(Throwable e) {

            }

            // The comparison is on the string "10000", so a code of "10000 " with a trailing space
            // would count as a failure.
            @Override
            public void onNext(StarBean starBean) {
                if (starBean.getStatus().getRespCode().equals("10000")) {
                    mView.starSucc(starBean);
                } else {
                    mView.starFail(starBean.getStatus().getRespMsg());
                }
            }

        });

        compositeSubscription.add(subscribe);
    }

    /**
     * Loads cap data and reports it through capSucc or capFail.
     */
    @Override
    public void cap_load(String taskType, String data) {
        fetchCapUsecase.setParams(taskType, data);
        Subscription subscribe = fetchCapUsecase.execute(new HttpOnNextListener<CapBean>() {

            @Override
            public void onError(Throwable e) {

            }

            // No retry is done here; the view decides how to handle capFail.
            @Override
            public void onNext(CapBean capBean) {
                if (capBean.getStatus().getRespCode().equals("10000")) {
                    mView.capSucc(capBean);
                } else {
                    mView.capFail(capBean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscribe);
    }

    /**
     * Sends a like action and reports the result through likeSucc or likeFail.
     */
    @Override
    public void like(String taskType, String data) {
        fetchLikeUsecase.setParams(taskType, data);

        Subscription subscribe = fetchLikeUsecase.execute(new HttpOnNextListener<LikeBean>() {

            @Override
            public void onError(Throwable e) {

            }

            // As with the other actions, success is judged only by respCode, not by any content in
            // likeBean.
            @Override
            public void onNext(LikeBean likeBean) {
                if (likeBean.getStatus().getRespCode().equals("10000")) {
                    mView.likeSucc(likeBean);
                } else {
                    mView.likeFail(likeBean.getStatus().getRespMsg());
                }
            }
        });

        compositeSubscription.add(subscribe);

    }

    /**
     * Submits an edit to the work; the response is the plain Bean type, which carries only status.
     */
    @Override
    public void edit(String taskType, String data) {
        fetchWorkEditUsecase.setParams(taskType, data);
        Subscription subscribe = fetchWorkEditUsecase.execute(new HttpOnNextListener<Bean>() {

            // Errors and server rejections share editFail, so the view always gets a callback once
            // the request ends.
            @Override
            public void onError(Throwable e) {
                mView.editFail(e.getMessage());
            }

            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.editSucc(bean);
                } else {
                    mView.editFail(bean.getStatus().getRespMsg());
                }
            }
        });

        compositeSubscription.add(subscribe);

    }

    /**
     * Loads user data with the same use case type the mine screen uses, so the view receives a
     * MineBean.
     */
    @Override
    public void loadUser(String taskType, String data) {
        fetchMineFragmentUsecase.setParams(taskType, data);
        Subscription subscribe = fetchMineFragmentUsecase.execute(new HttpOnNextListener<MineBean>() {
            @Override
            public void onError(Throwable e) {

            }

            // Only a decoded response reaches the view; an error before decoding produces no
            // loadUserSucc or loadUserFail.
            @Override
            public void onNext(MineBean mineBean) {
                if (mineBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadUserSucc(mineBean);
                } else {
                    mView.loadUserFail(mineBean.getStatus().getRespMsg());
                }
            }
        });

        compositeSubscription.add(subscribe);
    }

    /**
     * Replacing the view sends pending results to the new one, since callbacks read mView only
     * when they fire.
     */
    @Override
    public void attachView(WorksDetailActivityContract.View mView) {
        this.mView = mView;
    }

    /**
     * Nothing is paused or resumed here: requests keep running while the screen is in the
     * background.
     */
    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

    }

    /**
     * This is the only place requests are cancelled, so responses arriving after pause or stop
     * still reach the view.
     */
    @Override
    public void onDestroy() {
        // The isUnsubscribed check makes a second onDestroy call do nothing; after unsubscribe,
        // any new request started on this presenter is cancelled the moment it is added.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }

    /**
     * Left empty on purpose with onStart and onStop: the subscriptions span the whole lifetime
     * from construction to onDestroy.
     */
    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

}
