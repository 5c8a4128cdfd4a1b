/*
 * Drives three book requests for one view: bookcreate, bookstar and star each set parameters on
 * their own injected use case, execute it, and add the subscription to a shared
 * CompositeSubscription. Every listener checks the response status code. When it is "10000" the
 * listener calls the view's matching Succ method with the bean; otherwise it calls the matching
 * Fail method with the response message. bookstar runs fetchMyCollectBookUsecase and reports to
 * bookStarSucc, whereas star runs fetchStarBookUsecase and reports to starSucc. onDestroy
 * unsubscribes every request still pending.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BookStarBean;
import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.domain.FetchHomeBookCreateUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCollectBookUsecase;
import com.pelnenex.tag_tree.domain.FetchStarBookUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeBook_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HomeBookPresenter implements HomeBook_v2Contract.Presenter {
    private HomeBook_v2Contract.View mView;
    private FetchHomeBookCreateUsecase fetchHomeBookCreateUsecase;
    private FetchMyCollectBookUsecase fetchMyCollectBookUsecase;
    private FetchStarBookUsecase fetchStarBookUsecase;
    @SuppressWarnings("all")
    private CompositeSubscription compositeSubscription;

    public HomeBookPresenter(FetchHomeBookCreateUsecase homeBook_v2Usecase, FetchMyCollectBookUsecase fetchMyCollectBookUsecase, FetchStarBookUsecase fetchStarBookUsecase) {
        // The first constructor argument, named homeBook_v2Usecase, is stored as
        // fetchHomeBookCreateUsecase.
        this.fetchHomeBookCreateUsecase = homeBook_v2Usecase;
        this.fetchMyCollectBookUsecase = fetchMyCollectBookUsecase;
        this.fetchStarBookUsecase = fetchStarBookUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void bookcreate(String taskType, String data) {
        // The parameters are set just before execute. Each of the three methods uses its own use
        // case instance.
        fetchHomeBookCreateUsecase.setParams(taskType, data);
        Subscription subscription = fetchHomeBookCreateUsecase.execute(new HttpOnNextListener<HomeBookCreateBean>() {
            @Override
            public void onNext(HomeBookCreateBean bean) {
                // The whole HomeBookCreateBean goes to bookcreateSucc on "10000"; any other code,
                // such as "10001", sends only getRespMsg to bookcreateFail.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.bookcreateSucc(bean);
                } else {
                    mView.bookcreateFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void bookstar(String taskType, String data) {
        // bookstar puts its parameters into fetchMyCollectBookUsecase, not fetchStarBookUsecase;
        // star is the method that uses the latter.
        fetchMyCollectBookUsecase.setParams(taskType, data);
        Subscription subscription = fetchMyCollectBookUsecase.execute(new HttpOnNextListener<MyCollectBookBean>() {
            @Override
            public void onNext(MyCollectBookBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.bookStarSucc(bean);
                } else {
                    mView.bookStarFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void star(String taskType, String data) {
        // The parameters for star are separate from those for bookstar, since each method sets a
        // different use case field.
        fetchStarBookUsecase.setParams(taskType, data);
        Subscription subscription = fetchStarBookUsecase.execute(new HttpOnNextListener<BookStarBean>() {
            @Override
            public void onNext(BookStarBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.starSucc(bean);
                } else {
                    mView.starFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(HomeBook_v2Contract.View view) {
        // Needs to run before any of the three responses arrives; each listener reads mView at
        // callback time without a null check.
        this.mView = view;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Skips unsubscribe when it has already been done, so calling onDestroy twice has no
        // further effect.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }
}
