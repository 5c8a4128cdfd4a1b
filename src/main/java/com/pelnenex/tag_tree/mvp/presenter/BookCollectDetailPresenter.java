/*
 * Load, star and share all follow one path: parameters go onto the matching use case, the use case
 * is executed with a listener, and the listener compares the status response code with "10000". A
 * match passes the whole bean to the view's success method, while any other code passes only the
 * server message to the failure method. All subscriptions gather in one composite that onDestroy
 * unsubscribes, and attachView must run before any reply comes back, since the listeners read the
 * view field.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BookDetailBean;
import com.pelnenex.tag_tree.api.bean.BookShareBean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.domain.FetchBookDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchBookShareUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookCollectDetailContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for a collected book's detail screen. It loads, stars and shares a book, and reports
 * each outcome to the attached view.
 */
public class BookCollectDetailPresenter implements BookCollectDetailContract.Presenter {

    /**
     * Holds every request's subscription so onDestroy can cancel them together; after that, RxJava
     * 1 unsubscribes any newly added one at once.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Assigned only in attachView and read inside each listener when its reply arrives.
     */
    private BookCollectDetailContract.View mView;

    private FetchBookDetailUsecase fetchBookDetailUsecase;

    private FetchStarBookUsecase fetchStarBookUsecase;

    private FetchBookShareUsecase fetchBookShareUsecase;

    /**
     * The three use cases are kept for the presenter's life, and each call overwrites the
     * parameters of its use case.
     */
    public BookCollectDetailPresenter(FetchBookDetailUsecase fetchBookDetailUsecase,
                                      FetchStarBookUsecase fetchStarBookUsecase,
                                      FetchBookShareUsecase fetchBookShareUsecase) {
        this.fetchBookDetailUsecase = fetchBookDetailUsecase;
        this.fetchStarBookUsecase = fetchStarBookUsecase;
        this.fetchBookShareUsecase = fetchBookShareUsecase;


        //组合订阅
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void load(String taskType, String data) {
        // setParams must precede execute, because the request data lives on the use case, not in
        // the execute call.
        fetchBookDetailUsecase.setParams(taskType, data);
        Subscription s = fetchBookDetailUsecase.execute(new HttpOnNextListener<BookDetailBean>() {

            @Override
            public void onNext(BookDetailBean result) {
                // Exact string match: "10000" sends the full BookDetailBean to loadSucc, while
                // e.g. "20001" sends only getRespMsg() to loadFail.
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
        // Registering the subscription ties this request to onDestroy, so a reply after
        // destruction no longer reaches the view.
        compositeSubscription.add(s);
    }

    /**
     * Runs the star use case. Code "10000" goes to starSucc, and any other code goes to starFail
     * with the message.
     */
    @Override
    public void star(String taskType, String data) {
        fetchStarBookUsecase.setParams(taskType, data);
        Subscription s = fetchStarBookUsecase.execute(new HttpOnNextListener<BookStarBean>() {

            @Override
            public void onNext(BookStarBean result) {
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
    public void share(String taskType, String data) {
        // Same flow as star, with a BookShareBean passed to shareSucc on code "10000".
        fetchBookShareUsecase.setParams(taskType, data);
        Subscription s = fetchBookShareUsecase.execute(new HttpOnNextListener<BookShareBean>() {

            @Override
            public void onNext(BookShareBean result) {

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
    public void attachView(BookCollectDetailContract.View view) {
        mView = view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // The guard makes a second onDestroy a no-op.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }

    }

    /**
     * Hooks other than onDestroy do nothing; requests run only when the view calls load, star or
     * share.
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
