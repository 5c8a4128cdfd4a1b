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

/**
 * Presenter for the search screen. It drives six independent requests, each through its own use
 * case. Each request reports to its own pair of view callbacks: a succ method with the bean, or a
 * fail method with respMsg. All subscriptions share one CompositeSubscription, so onDestroy
 * cancels every pending request at once.
 */
public class OriginalSearchActivityPresenter implements OriginalSearchActivityContract.Presenter {

    private OriginalSearchActivityContract.View mView;

    private FetchOriginalSearchActivityUsecase fetchOriginalSearchActivityUsecase;

    private FetchOriginalSearchUserUsecase fetchOriginalSearchUserUsecase;

    private FetchFollowUsecase fetchFollowUsecase;

    private FetchMoreSearchTagUsecase fetchMoreSearchTagUsecase;

    private FetchMoreSearhDetailUsecase fetchMoreSearhDetailUsecase;

    private FetchFTLoadUsecase fetchFTLoadUsecase;

    private FetchMineFragmentUsecase fetchMineFragmentUsecase;

    private CompositeSubscription compositeSubscription;

    /**
     * The use cases arrive in this fixed parameter order. Callers must match it, because several
     * parameters have distinct types that are easy to confuse only by name.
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

    /**
     * Member lookup through fetchMineFragmentUsecase. On respCode "10000" it calls memberSucc;
     * otherwise it calls memberFail.
     */
    @Override
    public void member(String info, String userFields) {
        // setParams comes before execute on every request here, because execute takes only the
        // listener.
        fetchMineFragmentUsecase.setParams(info,userFields);
        Subscription subscription = fetchMineFragmentUsecase.execute(new HttpOnNextListener<MineBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MineBean data) {
                // "10000" is the only success code checked in this class. The same test repeats in
                // every request below.
                if (data.getStatus().getRespCode().equals("10000")){
                    mView.memberSucc(data);
                }else {
                    mView.memberFail(data.getStatus().getRespMsg());
                }
            }
        });
        // Once the composite has been unsubscribed in onDestroy, anything added here is
        // unsubscribed at once, so a late call never reaches the view.
        compositeSubscription.add(subscription);
    }

    /**
     * Follow action. Reports to followSucc or followFail.
     */
    @Override
    public void follow(String info, String userFields) {

        fetchFollowUsecase.setParams(info,userFields);
        Subscription subscription = fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FollowBean data) {
                if (data.getStatus().getRespCode().equals("10000")){
                    mView.followSucc(data);
                }else {
                    mView.followFail(data.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Tag search runs through fetchOriginalSearchActivityUsecase. Its failure callback is
     * searchTagloadSuccFail, not a plain fail method.
     */
    @Override
    public void searchTagload(String info, String userFields) {

        fetchOriginalSearchActivityUsecase.setParams(info,userFields);
        Subscription subscription = fetchOriginalSearchActivityUsecase.execute(new HttpOnNextListener<OriginalSearchTagBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(OriginalSearchTagBean data) {
                if ((data.getStatus().getRespCode()).equals("10000")){
                    mView.searchTagloadSucc(data);
                }else {
                    mView.searchTagloadSuccFail(data.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * User search. Failure goes to searchUserloadSuccFail.
     */
    @Override
    public void searchUserload(String info, String userFields) {

        fetchOriginalSearchUserUsecase.setParams(info,userFields);
        Subscription subscription = fetchOriginalSearchUserUsecase.execute(new HttpOnNextListener<OriginalSearchUserBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(OriginalSearchUserBean data) {
                if ((data.getStatus().getRespCode()).equals("10000")){
                    mView.searchUserloadSucc(data);
                }else {
                    mView.searchUserloadSuccFail(data.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * The "more" tag search uses fetchMoreSearchTagUsecase and reports through the searchMoreload
     * callbacks.
     */
    @Override
    public void searchMoreload(String info, String userFields) {
        fetchMoreSearchTagUsecase.setParams(info,userFields);
        Subscription subscription = fetchMoreSearchTagUsecase.execute(new HttpOnNextListener<MoreTagSearchBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MoreTagSearchBean data) {
                if ((data.getStatus().getRespCode()).equals("10000")){
                    mView.searchMoreloadSucc(data);
                }else {
                    mView.searchMoreloadSuccFail(data.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * The "more" detail request uses fetchMoreSearhDetailUsecase and reports through moreloadSucc
     * or moreloadFail. It is distinct from searchMoreload.
     */
    @Override
    public void moreload(String info, String userFields) {

        fetchMoreSearhDetailUsecase.setParams(info,userFields);
        Subscription subscription = fetchMoreSearhDetailUsecase.execute(new HttpOnNextListener<MoreSearchDetailBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(MoreSearchDetailBean data) {
                if ((data.getStatus().getRespCode()).equals("10000")){
                    mView.moreloadSucc(data);
                }else {
                    mView.moreloadFail(data.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Reports to ftLoadSucc or ftLoadFail.
     */
    @Override
    public void ftLoad(String info, String userFields) {

        fetchFTLoadUsecase.setParams(info,userFields);
        Subscription subscription = fetchFTLoadUsecase.execute(new HttpOnNextListener<FTBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(FTBean data) {
                if ((data.getStatus().getRespCode()).equals("10000")){
                    mView.ftLoadSucc(data);
                }else {
                    mView.ftLoadFail(data.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(OriginalSearchActivityContract.View view) {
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
        // The isUnsubscribed guard makes a repeated onDestroy harmless.
        if (compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }

    }

}
