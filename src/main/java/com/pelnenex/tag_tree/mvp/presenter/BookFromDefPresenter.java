/*
 * Drives a screen built on a default book: load fetches a DefaultBookBean through the
 * default-detail use case, and move runs the add-default use case and returns a Bean. Each call
 * sets parameters on its use case, executes it, and routes the reply by whether the status code
 * equals "10000" to the view's success or failure method. load also reports thrown errors through
 * loadFail, so rejected replies and failed requests reach the view the same way. Subscriptions
 * gather in one composite cancelled in onDestroy, and the view must be attached before replies
 * arrive.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.domain.FetchAddDefBookUsecase;
import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookFromDefContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BookFromDefPresenter implements BookFromDefContract.Presenter {

    /**
     * Holds each request's subscription so onDestroy can cancel all pending requests together.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Assigned only by attachView and read inside every listener.
     */
    private BookFromDefContract.View mView;

    private FetchBookDefDetailUsecase fetchBookDefDetailUsecase;

    private FetchAddDefBookUsecase fetchAddDefBookUsecase;

    /**
     * Both use cases live as long as the presenter, and each call replaces its use case's
     * parameters.
     */
    public BookFromDefPresenter(FetchBookDefDetailUsecase fetchBookDefDetailUsecase,
                                FetchAddDefBookUsecase fetchAddDefBookUsecase) {
        this.fetchBookDefDetailUsecase = fetchBookDefDetailUsecase;
        this.fetchAddDefBookUsecase = fetchAddDefBookUsecase;


        //组合订阅
        compositeSubscription = new CompositeSubscription();

    }

    @Override
    public void load(String taskType, String data) {
        // setParams must run before execute, because the request data is carried by the use case.
        fetchBookDefDetailUsecase.setParams(taskType, data);
        Subscription s = fetchBookDefDetailUsecase.execute(new HttpOnNextListener<DefaultBookBean>() {

            @Override
            public void onNext(DefaultBookBean result) {
                // Exact match: "10000" sends the DefaultBookBean to loadSucc, and any other code
                // sends getRespMsg() to loadFail.
                if (result.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(result);
                } else {
                    mView.loadFail(result.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {
                // getMessage() may be null for a throwable built without a message, so loadFail
                // must accept null.
                mView.loadFail(e.getMessage());
            }
        });
        // Once onDestroy has run, RxJava 1 unsubscribes this immediately, so no reply reaches the
        // view.
        compositeSubscription.add(s);
    }

    /**
     * Runs the add-default use case. Code "10000" goes to moveSucc, and other codes go to moveFail
     * with the server message.
     */
    @Override
    public void move(String taskType, String data) {
        fetchAddDefBookUsecase.setParams(taskType, data);
        Subscription s = fetchAddDefBookUsecase.execute(new HttpOnNextListener<Bean>() {

            @Override
            public void onNext(Bean result) {
                if (result.getStatus().getRespCode().equals("10000")) {
                    mView.moveSucc(result);
                } else {
                    mView.moveFail(result.getStatus().getRespMsg());
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void attachView(BookFromDefContract.View view) {
        mView = view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // The guard keeps a repeated onDestroy from doing anything.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }

    }

    /**
     * The other lifecycle hooks hold no work; requests start only from load or move.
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
