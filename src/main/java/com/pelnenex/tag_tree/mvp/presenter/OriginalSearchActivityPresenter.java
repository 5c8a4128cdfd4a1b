/*
 * Runs the search screen's seven requests (searchTagload, searchUserload, searchMoreload,
 * moreload, follow, member and ftLoad), each through its own usecase passed to the constructor.
 * Every method takes the same path: set the parameters on its usecase, execute it with a listener,
 * and add the returned subscription to the shared composite. A reply whose status code equals
 * "10000" goes with its bean to the view's matching Succ method; any other code sends respMsg to
 * the matching Fail method. No request cancels another, so two calls in a row both report back,
 * and only onDestroy stops what is still running.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.FTBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.MoreTagSearchBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchTagBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchUserBean;
import com.pelnenex.tag_tree.domain.FetchFTLoadUsecase;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearchTagUsecase;
import com.pelnenex.tag_tree.domain.FetchMoreSearhDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalSearchUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalSearchActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OriginalSearchActivityPresenter implements OriginalSearchActivityContract.Presenter {

    private OriginalSearchActivityContract.View mView;

    private FetchOriginalSearchActivityUsecase fetchOriginalSearchActivityUsecase;

    private FetchOriginalSearchUserUsecase fetchOriginalSearchUserUsecase;

    private FetchFollowUsecase fetchFollowUsecase;

    private FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase;

    private FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase;

    private FetchFTLoadUsecase fetchFTLoadUsecase;

    private FetchMineFragmentUsecase fetchMineFragmentUsecase;

    /**
     * Shared by all seven request methods; finished requests are never removed from it, so it only
     * grows until onDestroy.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Each usecase serves exactly one method below; for member, searchMoreload and moreload the
     * pairing is not obvious from the names.
     */
    public OriginalSearchActivityPresenter(FetchOriginalSearchActivityUsecase fetchOriginalSearchActivityUsecase, FetchOriginalSearchUserUsecase fetchOriginalSearchUserUsecase, FetchFollowUsecase fetchFollowUsecase, FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase, FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase, FetchFTLoadUsecase fetchFTLoadUsecase , FetchMineFragmentUsecase fetchMineFragmentUsecase) {

        this.fetchOriginalSearchActivityUsecase = fetchOriginalSearchActivityUsecase;
        this.fetchOriginalSearchUserUsecase = fetchOriginalSearchUserUsecase;
        this.fetchFollowUsecase = fetchFollowUsecase;
        this.fetchMoreSearchTagUsecase = fetchMoreSearchTagUsecase;
        this.fetchMoreSearhDetailUsecase = fetchMoreSearhDetailUsecase;
        this.fetchFTLoadUsecase = fetchFTLoadUsecase;
        this.fetchMineFragmentUsecase = fetchMineFragmentUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void member(String taskType, String data) {
        // member runs the mine usecase, and memberSucc receives a MineBean.
        fetchMineFragmentUsecase.setParams(taskType,data);
        Subscription subscription = fetchMineFragmentUsecase.execute(new HttpOnNextListener<MineBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MineBean bean) {
                // E.g. a reply with code "10000" calls memberSucc(bean); a reply with any other
                // code calls memberFail with its respMsg, and the bean is not passed on.
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.memberSucc(bean);
                }else {
                    mView.memberFail(bean.getStatus().getRespMsg());
                }
            }
        });
        // Without this add, onDestroy could not stop the member request.
        compositeSubscription.add(subscription);
    }

    @Override
    public void follow(String taskType, String data) {

        // follow sends its action through the follow usecase; the view gets a FollowBean on
        // success and only respMsg otherwise.
        fetchFollowUsecase.setParams(taskType,data);
        Subscription subscription = fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FollowBean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.followSucc(bean);
                }else {
                    mView.followFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void searchTagload(String taskType, String data) {

        // Tag search runs the usecase named after this activity, not one named for tags.
        fetchOriginalSearchActivityUsecase.setParams(taskType,data);
        Subscription subscription = fetchOriginalSearchActivityUsecase.execute(new HttpOnNextListener<OriginalSearchTagBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(OriginalSearchTagBean bean) {
                if ((bean.getStatus().getRespCode()).equals("10000")){
                    mView.searchTagloadSucc(bean);
                }else {
                    // Failures of the tag search go to searchTagloadSuccFail, the contract's name
                    // for this path.
                    mView.searchTagloadSuccFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void searchUserload(String taskType, String data) {

        // User search has its own usecase, so it can run at the same time as a tag search; each
        // reports to its own view methods.
        fetchOriginalSearchUserUsecase.setParams(taskType,data);
        Subscription subscription = fetchOriginalSearchUserUsecase.execute(new HttpOnNextListener<OriginalSearchUserBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(OriginalSearchUserBean bean) {
                // Every listener in this class reads getStatus().getRespCode() the same way, so
                // each reply bean type offers the same status accessors.
                if ((bean.getStatus().getRespCode()).equals("10000")){
                    mView.searchUserloadSucc(bean);
                }else {
                    mView.searchUserloadSuccFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void searchMoreload(String taskType, String data) {
        // searchMoreload runs the more-search-tag usecase and yields a MoreTagSearchBean, while
        // moreload below runs the more-search-detail one.
        fetchMoreSearchTagUsecase.setParams(taskType,data);
        Subscription subscription = fetchMoreSearchTagUsecase.execute(new HttpOnNextListener<MoreTagSearchBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MoreTagSearchBean bean) {
                if ((bean.getStatus().getRespCode()).equals("10000")){
                    mView.searchMoreloadSucc(bean);
                }else {
                    mView.searchMoreloadSuccFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void moreload(String taskType, String data) {

        // moreload runs the more-search-detail usecase and yields a MoreSearchDetailBean for
        // moreloadSucc.
        fetchMoreSearhDetailUsecase.setParams(taskType,data);
        Subscription subscription = fetchMoreSearhDetailUsecase.execute(new HttpOnNextListener<MoreSearchDetailBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MoreSearchDetailBean bean) {
                if ((bean.getStatus().getRespCode()).equals("10000")){
                    mView.moreloadSucc(bean);
                }else {
                    mView.moreloadFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void ftLoad(String taskType, String data) {

        // ftLoad reports an FTBean through ftLoadSucc, or respMsg through ftLoadFail.
        fetchFTLoadUsecase.setParams(taskType,data);
        Subscription subscription = fetchFTLoadUsecase.execute(new HttpOnNextListener<FTBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FTBean bean) {
                if ((bean.getStatus().getRespCode()).equals("10000")){
                    mView.ftLoadSucc(bean);
                }else {
                    mView.ftLoadFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(OriginalSearchActivityContract.View view) {
        // Call this before any request's reply can arrive; every onNext here calls mView directly.
        this.mView = view;

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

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
        // Unsubscribes every request still held, of all seven kinds; the composite stays closed
        // after this, so later calls end their request as soon as it is added.
        if (compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }

    }

}
