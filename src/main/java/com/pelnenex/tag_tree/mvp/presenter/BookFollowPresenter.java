/*
 * Runs two server operations for a followed-books screen and reports them to an attached view:
 * bookFollow yields a BookFollowBean and star a BookStarBean. Each sets parameters on its use
 * case, executes it, and picks the success or failure method by whether the status code is
 * "10000". bookFollow also sends a thrown error to bookFollowFail, so the view hears of both a
 * rejected reply and a failed request through one method. Subscriptions share one composite that
 * onDestroy cancels, and attachView must come first.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BookFollowBean;
import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.domain.FetchBookFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookFollowContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BookFollowPresenter implements BookFollowContract.Presenter {

    /**
     * Every request's subscription is added here so onDestroy can cancel them all at once.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Only attachView assigns it; listeners read it as replies arrive.
     */
    private BookFollowContract.View mView;

    private FetchBookFollowUsecase fetchBookFollowUsecase;

    private FetchStarBookUsecase fetchStarBookUsecase;

    /**
     * Both use cases are reused across calls, so new parameters overwrite earlier ones.
     */
    public BookFollowPresenter(FetchBookFollowUsecase fetchBookFollowUsecase,
                               FetchStarBookUsecase fetchStarBookUsecase) {
        this.fetchBookFollowUsecase = fetchBookFollowUsecase;
        this.fetchStarBookUsecase = fetchStarBookUsecase;


        //组合订阅
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void bookFollow(String taskType, String data) {
        // Parameters must be set before execute, which takes only the listener.
        fetchBookFollowUsecase.setParams(taskType, data);
        Subscription s = fetchBookFollowUsecase.execute(new HttpOnNextListener<BookFollowBean>() {

            @Override
            public void onNext(BookFollowBean result) {
                // "10000" passes the whole BookFollowBean to bookFollowSucc; e.g. "10002" passes
                // only getRespMsg() to bookFollowFail.
                if (result.getStatus().getRespCode().equals("10000")) {
                    mView.bookFollowSucc(result);
                } else {
                    mView.bookFollowFail(result.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage() can return null, so bookFollowFail may receive null here.
                mView.bookFollowFail(e.getMessage());
            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void star(String taskType, String data) {
        fetchStarBookUsecase.setParams(taskType, data);
        Subscription s = fetchStarBookUsecase.execute(new HttpOnNextListener<BookStarBean>() {

            @Override
            public void onNext(BookStarBean result) {
                // Same "10000" split as bookFollow, reported through starSucc and starFail.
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
    public void attachView(BookFollowContract.View view) {
        mView = view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check turns a repeated onDestroy into a no-op.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }

    }

    /**
     * Lifecycle hooks other than onDestroy do nothing here.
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
