/*
 * Feeds a browsing screen with two server operations: squareLoad fetches a SquareBookBean and star
 * returns a BookStarBean. Each sets parameters on its own use case, executes it, and picks the
 * view's success or failure method by whether the status code is "10000", passing the bean on
 * success and the server message on failure. squareLoad also routes thrown errors to squareFail
 * with the throwable's message. All subscriptions are held in one composite that onDestroy
 * cancels, and attachView must precede any reply.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.SquareBookBean;
import com.pelnenex.tag_tree.domain.FetchBookSquareLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookLookAroundContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BookLookAroundPresenter implements BookLookAroundContract.Presenter {

    /**
     * Collects every request's subscription so one unsubscribe in onDestroy stops them all.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Only attachView sets it; listeners read it whenever a reply arrives.
     */
    private BookLookAroundContract.View mView;

    private FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase;

    private FetchStarBookUsecase fetchStarBookUsecase;

    /**
     * Both use cases are reused for every call, so new parameters overwrite older ones.
     */
    public BookLookAroundPresenter(FetchBookSquareLoadUsecase fetchBookSquareLoadUsecase,
                                   FetchStarBookUsecase fetchStarBookUsecase) {
        this.fetchBookSquareLoadUsecase = fetchBookSquareLoadUsecase;
        this.fetchStarBookUsecase = fetchStarBookUsecase;


        //组合订阅
        compositeSubscription = new CompositeSubscription();

    }

    /**
     * Only code "10000" calls squareSucc, and other codes call squareFail with the server message.
     */
    @Override
    public void squareLoad(String taskType, String data) {
        // Parameters go onto the use case before execute, which receives only the listener.
        fetchBookSquareLoadUsecase.setParams(taskType, data);
        Subscription s = fetchBookSquareLoadUsecase.execute(new HttpOnNextListener<SquareBookBean>() {

            @Override
            public void onNext(SquareBookBean result) {
                if (result.getStatus().getRespCode().equals("10000")) {
                    mView.squareSucc(result);
                } else {
                    mView.squareFail(result.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage() can be null, so squareFail may be handed null.
                mView.squareFail(e.getMessage());
            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void star(String taskType, String data) {
        // Same order as squareLoad: parameters first, then execute.
        fetchStarBookUsecase.setParams(taskType, data);
        Subscription s = fetchStarBookUsecase.execute(new HttpOnNextListener<BookStarBean>() {

            @Override
            public void onNext(BookStarBean result) {
                // Code "10000" passes the BookStarBean to starSucc; e.g. "10003" passes only
                // getRespMsg() to starFail.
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
    public void attachView(BookLookAroundContract.View view) {
        mView = view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Checking isUnsubscribed first makes a second onDestroy a no-op.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }

    }

    /**
     * Lifecycle hooks other than onDestroy do no work; requests start only from squareLoad or
     * star.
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
