/*
 * Serves a SearchActivityContract view through seven use cases: member, follow, tag search, user
 * search, more tags, more detail and FT loads. Every request method follows the same steps: set
 * taskType and data on its own use case, execute it, and pass the typed bean to a success method
 * when the status code is "10000", or pass the bean's response message to a failure method
 * otherwise. Each Subscription goes into one shared CompositeSubscription, which onDestroy
 * unsubscribes once. mView is set by attachView and read in every callback.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.FTBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.MoreTagSearchBean;
import com.pelnenex.tag_tree.api.bean.SearchTagBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchSearchActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchSearchUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.SearchActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SearchActivityPresenter implements SearchActivityContract.Presenter{
    /**
     * Read by every onNext callback, so attachView must run before any response comes back.
     */
    private SearchActivityContract.View mView;
    /**
     * Each use case is kept as a field and reused, so the parameters set by one call stay on it
     * until the next call to that same method.
     */
    private FetchSearchActivityUsecase fetchSearchActivityUsecase;
    private FetchSearchUserUsecase fetchSearchUserUsecase;
    private FetchFollowUsecase fetchFollowUsecase;
    private FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase;
    private FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase;
    private FetchFTLoadUsecase fetchFTLoadUsecase;
    private FetchMineFragmentUsecase fetchMineFragmentUsecase;


    /**
     * Shared by all seven request methods; cancelling it cancels every request still in flight.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Takes all seven use cases at once; each is used by exactly one request method.
     */
    public SearchActivityPresenter(FetchSearchActivityUsecase fetchSearchActivityUsecase, FetchSearchUserUsecase fetchSearchUserUsecase, FetchFollowUsecase fetchFollowUsecase, FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase, FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase, FetchFTLoadUsecase fetchFTLoadUsecase, FetchMineFragmentUsecase fetchMineFragmentUsecase){
        this.fetchSearchActivityUsecase=fetchSearchActivityUsecase;
        this.fetchSearchUserUsecase=fetchSearchUserUsecase;
        this.fetchFollowUsecase=fetchFollowUsecase;
        this.fetchMoreSearchTagUsecase=fetchMoreSearchTagUsecase;
        this.fetchMoreSearhDetailUsecase=fetchMoreSearhDetailUsecase;
        this.fetchFTLoadUsecase=fetchFTLoadUsecase;
        this.fetchMineFragmentUsecase=fetchMineFragmentUsecase;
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
        // The checks make a repeated onDestroy call do nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * Loads a MineBean through fetchMineFragmentUsecase and reports it with memberSucc, or reports
     * the response message with memberFail.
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
                        // As in every callback here, only "10000" counts as success.
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.memberSucc(bean);
                        } else {
                            mView.memberFail(bean.getStatus().getRespMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription2);

    }

    /**
     * Runs fetchFollowUsecase with the given strings; a FollowBean with code "10000" goes to
     * followSucc and any other code sends its message to followFail.
     */
    @Override
    public void follow(String taskType, String data) {
        fetchFollowUsecase.setParams(taskType,data);
        Subscription subscription2 = fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(FollowBean bean) {
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.followSucc(bean);
                        } else {
                            mView.followFail(bean.getStatus().getRespMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription2);
    }

    /**
     * Tag search: the SearchTagBean goes to searchTagloadSucc on "10000", otherwise its message
     * goes to searchTagloadSuccFail.
     */
    @Override
    public void searchTagload(String taskType, String data) {
        fetchSearchActivityUsecase.setParams(taskType,data);
        Subscription subscription2 = fetchSearchActivityUsecase.execute(new HttpOnNextListener<SearchTagBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SearchTagBean bean) {
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.searchTagloadSucc(bean);
                        } else {
                            // Despite its name, this view method receives the failure message.
                            mView.searchTagloadSuccFail(bean.getStatus().getRespMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription2);
    }

    /**
     * User search through fetchSearchUserUsecase; SearchUserBean results go to searchUserloadSucc,
     * and messages for any other code go to searchUserloadSuccFail.
     */
    @Override
    public void searchUserload(String taskType, String data) {
        fetchSearchUserUsecase.setParams(taskType,data);
        Subscription subscription2 = fetchSearchUserUsecase.execute(new HttpOnNextListener<SearchUserBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(SearchUserBean bean) {
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.searchUserloadSucc(bean);
                        } else {
                            mView.searchUserloadSuccFail(bean.getStatus().getRespMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription2);
    }

    /**
     * Fetches a MoreTagSearchBean; success goes to searchMoreloadSucc and any other code sends its
     * message to searchMoreloadSuccFail.
     */
    @Override
    public void searchMoreload(String taskType, String data) {
        fetchMoreSearchTagUsecase.setParams(taskType,data);
        Subscription subscription2 = fetchMoreSearchTagUsecase.execute(new HttpOnNextListener<MoreTagSearchBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MoreTagSearchBean bean) {
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.searchMoreloadSucc(bean);
                        } else {
                            mView.searchMoreloadSuccFail(bean.getStatus().getRespMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription2);
    }

    /**
     * Runs fetchMoreSearhDetailUsecase and reports a MoreSearchDetailBean with moreloadSucc, or
     * the response message with moreloadFail.
     */
    @Override
    public void moreload(String taskType, String data) {
        fetchMoreSearhDetailUsecase.setParams(taskType,data);
        Subscription subscription2 = fetchMoreSearhDetailUsecase.execute(new HttpOnNextListener<MoreSearchDetailBean>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(MoreSearchDetailBean bean) {
                        if (bean.getStatus().getRespCode().equals("10000")) {
                            mView.moreloadSucc(bean);
                        } else {
                            mView.moreloadFail(bean.getStatus().getRespMsg());
                        }
                    }
                });
        compositeSubscription.add(subscription2);
    }

    /**
     * FT load: an FTBean with code "10000" goes to ftLoadSucc, and otherwise its response message
     * goes to ftLoadFail.
     */
    @Override
    public void ftLoad(String taskType, String data) {
        fetchFTLoadUsecase.setParams(taskType,data);
        Subscription subscription = fetchFTLoadUsecase.execute(new HttpOnNextListener<FTBean>() {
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
        // Kept with the others so that onDestroy cancels this request too.
        compositeSubscription.add(subscription);
    }

    /**
     * Replaces any earlier view, and every later callback reports to the newest one.
     */
    @Override
    public void attachView(SearchActivityContract.View view) {
        mView=view;
    }

}
