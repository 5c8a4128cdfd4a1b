/*
 * Serves a SearchPostActivityContract view with three requests, each run by its own use case:
 * member info (MineBean), post search detail (PostSearchDetailBean) and FT (FTBean). Each method
 * sets taskType and data on its use case, executes it, and routes the result to the view's success
 * method when the status code is "10000", or routes the bean's response message to the failure
 * method otherwise. All Subscriptions share one CompositeSubscription, which is cancelled in
 * onDestroy. The view must be attached before any response arrives.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.FTBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.PostSearchDetailBean;
import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchInSearchPostLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.SearchPostActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SearchPostActivityPresenter implements SearchPostActivityContract.Presenter{
    /**
     * Assigned only in attachView and read by every callback.
     */
    private SearchPostActivityContract.View mView;
    private FetchMineFragmentUsecase fetchMineFragmentUsecase;//我的界面
    private FetchFTLoadUsecase fetchFTLoadUsecase;
    private FetchInSearchPostLoadUsecase fetchInSearchPostLoadUsecase;//搜索内的post
    /**
     * Collects the Subscriptions of member, load and ftLoad so that onDestroy can cancel them
     * together.
     */
    private CompositeSubscription compositeSubscription;
    public SearchPostActivityPresenter(FetchMineFragmentUsecase fetchMineFragmentUsecase, FetchFTLoadUsecase fetchFTLoadUsecase, FetchInSearchPostLoadUsecase fetchInSearchPostLoadUsecase){
        this.fetchMineFragmentUsecase=fetchMineFragmentUsecase;
        this.fetchFTLoadUsecase=fetchFTLoadUsecase;
        this.fetchInSearchPostLoadUsecase=fetchInSearchPostLoadUsecase;
        compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void onStart() {

    }

    @Override
    public void onCreate() {

    }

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
    public void onDestroy() {
        // Guarded so a second onDestroy call does nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * Sends the two strings to fetchMineFragmentUsecase; memberSucc gets the MineBean on "10000",
     * and memberFail gets the response message otherwise.
     */
    @Override
    public void member(String taskType,String data) {
        fetchMineFragmentUsecase.setParams(taskType,data);
        Subscription subscription2 = fetchMineFragmentUsecase.execute(new HttpOnNextListener<MineBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MineBean bean) {
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.memberSucc(bean);
                        } else {
                            mView.memberFail(bean.getStatus().getRespMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription2);
    }

    @Override
    public void load(String taskType, String data) {
        // taskType and data are stored on the use case just before execute, and the request uses
        // whichever values were set last.
        fetchInSearchPostLoadUsecase.setParams(taskType,data);
        Subscription subscription2 = fetchInSearchPostLoadUsecase.execute(new HttpOnNextListener<PostSearchDetailBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(PostSearchDetailBean bean) {
                        // Any code other than exactly "10000" sends the response message to
                        // loadFail.
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.loadSucc(bean);
                        } else {
                            mView.loadFail(bean.getStatus().getRespMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription2);
    }

    /**
     * Runs fetchFTLoadUsecase; an FTBean with code "10000" goes to ftLoadSucc, and otherwise its
     * message goes to ftLoadFail.
     */
    @Override
    public void ftLoad(String taskType, String data) {
        fetchFTLoadUsecase.setParams(taskType,data);
        Subscription subscription2 = fetchFTLoadUsecase.execute(new HttpOnNextListener<FTBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(FTBean bean) {
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.ftLoadSucc(bean);
                        } else {
                            mView.ftLoadFail(bean.getStatus().getRespMsg());
                        }
                    }
                });
        // Registering the Subscription lets onDestroy stop the request if it is still running.
        compositeSubscription.add(subscription2);
    }

    @Override
    public void attachView(SearchPostActivityContract.View view) {
        mView=view;
    }

}
