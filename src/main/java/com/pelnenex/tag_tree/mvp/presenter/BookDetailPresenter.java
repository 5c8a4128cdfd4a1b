/*
 * Drives a book detail screen through five server operations: load, star, del, delBook and share.
 * Each one sets its parameters on its own use case, executes it, and routes the reply to the
 * view's matching success or failure method by whether the status code equals "10000": the whole
 * bean on a match, only the server message otherwise. del and delBook both yield a plain Bean but
 * run separate use cases and report to separate view methods. Subscriptions collect in one
 * composite that onDestroy cancels, and the view must be attached before replies arrive.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.api.bean.BookShareBean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.domain.FetchBookDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookShareUsecase;
import com.pelnenex.tag_tree.domain.FetchDelBookListUsecase;
import com.pelnenex.tag_tree.domain.FetchDelBookUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookDetailContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BookDetailPresenter implements BookDetailContract.Presenter {

    /**
     * Gathers each request's subscription so onDestroy can cancel every pending one together.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Set by attachView only; each listener dereferences it when its reply lands.
     */
    private BookDetailContract.View mView;

    private FetchBookDetailUsecase fetchBookDetailUsecase;

    private FetchStarBookUsecase fetchStarBookUsecase;

    private FetchDelBookUsecase fetchDelBookUsecase;

    private FetchDelBookListUsecase fetchDelBookListUsecase;

    private FetchBookShareUsecase fetchBookShareUsecase;

    /**
     * All five use cases are held for the presenter's life, one per operation, so no two
     * operations share parameters.
     */
    public BookDetailPresenter(FetchBookDetailUsecase fetchBookDetailUsecase,
                               FetchStarBookUsecase fetchStarBookUsecase,
                               FetchDelBookUsecase fetchDelBookUsecase,
                               FetchDelBookListUsecase fetchDelBookListUsecase,
                               FetchBookShareUsecase fetchBookShareUsecase) {
        this.fetchBookDetailUsecase = fetchBookDetailUsecase;
        this.fetchStarBookUsecase = fetchStarBookUsecase;
        this.fetchDelBookUsecase = fetchDelBookUsecase;
        this.fetchDelBookListUsecase = fetchDelBookListUsecase;
        this.fetchBookShareUsecase = fetchBookShareUsecase;


        //组合订阅
        compositeSubscription = new CompositeSubscription();

    }

    /**
     * Only code "10000" calls loadSucc, and other codes call loadFail with the server message.
     */
    @Override
    public void load(String taskType, String data) {
        // Parameters are stored before execute; a second load reuses the same instance, so its
        // parameters replace the first ones.
        fetchBookDetailUsecase.setParams(taskType, data);
        Subscription s = fetchBookDetailUsecase.execute(new HttpOnNextListener<BookDetailBean>() {

            @Override
            public void onNext(BookDetailBean result) {

                if (result.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(result);
                } else {
                    mView.loadFail(result.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // If onDestroy already ran, RxJava 1 unsubscribes this at once and the listener is not
        // called.
        compositeSubscription.add(s);
    }

    @Override
    public void star(String taskType, String data) {
        fetchStarBookUsecase.setParams(taskType, data);
        Subscription s = fetchStarBookUsecase.execute(new HttpOnNextListener<BookStarBean>() {

            @Override
            public void onNext(BookStarBean result) {
                // Example: code "10000" gives starSucc the BookStarBean; any other code gives
                // starFail only the message.
                if (result.getStatus().getRespCode().equals("10000")) {
                    mView.starSucc(result);
                } else {
                    mView.starFail(result.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void del(String taskType, String data) {
        // The single-delete use case; contrast delBook, which runs the list-delete one.
        fetchDelBookUsecase.setParams(taskType, data);
        Subscription s = fetchDelBookUsecase.execute(new HttpOnNextListener<Bean>() {

            @Override
            public void onNext(Bean result) {
                // "10000" passes the Bean to delSucc, and any other code passes getRespMsg() to
                // delFail.
                if (result.getStatus().getRespCode().equals("10000")) {
                    mView.delSucc(result);
                } else {
                    mView.delFail(result.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(s);
    }

    /**
     * This uses the list-delete use case, not the one del uses, and results go to delBookSucc or
     * delBookFail.
     */
    @Override
    public void delBook(String taskType, String data) {
        fetchDelBookListUsecase.setParams(taskType, data);
        Subscription s = fetchDelBookListUsecase.execute(new HttpOnNextListener<Bean>() {

            @Override
            public void onNext(Bean result) {
                // Same code check as del, but it reports to delBookSucc and delBookFail, so the
                // view can react to the two deletes differently.
                if (result.getStatus().getRespCode().equals("10000")) {
                    mView.delBookSucc(result);
                } else {
                    mView.delBookFail(result.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void share(String taskType, String data) {
        fetchBookShareUsecase.setParams(taskType, data);
        Subscription s = fetchBookShareUsecase.execute(new HttpOnNextListener<BookShareBean>() {

            @Override
            public void onNext(BookShareBean result) {
                // "10000" hands the BookShareBean to shareSucc; other codes hand the message to
                // shareFail.
                if (result.getStatus().getRespCode().equals("10000")) {
                    mView.shareSucc(result);
                } else {
                    mView.shareFail(result.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void attachView(BookDetailContract.View view) {
        mView = view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Checking isUnsubscribed first makes repeated onDestroy calls harmless.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }

    }

    /**
     * The remaining lifecycle hooks hold no work; requests begin only on explicit operation calls.
     */
    @Override
    public void OnResume() {

    }

    @Override
    public void onPause() {

    }


    @Override
    public void onStop() {

    }

    @Override
    public void onStart() {

    }
}
