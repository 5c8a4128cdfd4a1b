package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BookSearchBean;
import com.pelnenex.tag_tree.domain.FetchBookSearchUsecase;
import com.pelnenex.tag_tree.mvp.contract.BookSearchContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for book search. Each load runs the search usecase and hands the reply to the attached
 * view; a new load cancels the one before it, whose text or page the screen has left. One
 * CompositeSubscription holds every request so onDestroy can cancel them together.
 */
public class BookSearchPresenter implements BookSearchContract.Presenter{
    private FetchBookSearchUsecase fetchBookSearchUsecase;
    private CompositeSubscription compositeSubscription;
    private BookSearchContract.View mView;
    private Subscription lastLoad;
    public BookSearchPresenter(FetchBookSearchUsecase fetchBookSearchUsecase){
        this.fetchBookSearchUsecase=fetchBookSearchUsecase;
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        fetchBookSearchUsecase.setParams(taskType,data);
        compositeSubscription.remove(lastLoad);
        Subscription subscription = fetchBookSearchUsecase.execute(new HttpOnNextListener<BookSearchBean>() {
            @Override
            public void onNext(BookSearchBean result) {
                // Success means respCode equals the string "10000" exactly. Any other code passes
                // respMsg to loadFail.
                if(result.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(result);
                }else {
                    mView.loadFail(result.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
        lastLoad = subscription;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(BookSearchContract.View v) {
        mView=v;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }
}
