/*
 * Loads the three parts of the tag tree screen (left, top and right) and sends hide requests, each
 * through its own usecase. The loads are independent: they can start in any order, and each
 * reports only to its own pair of view methods, with the bean on status code "10000" and respMsg
 * otherwise. All three loads also turn transport errors into a Fail call with the exception's
 * message, while hide reports only server replies. One CompositeSubscription keeps every request
 * until onDestroy unsubscribes it.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeLeftBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeRightBean;
import com.pelnenex.tag_tree.api.bean.OriginalTagTreeTopBean;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeRightUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeTopUsecase;
import com.pelnenex.tag_tree.domain.FetchOriginalTagTreeUsecase;
import com.pelnenex.tag_tree.mvp.contract.OriginalTagTreeContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class OriginalTagTreePresenter implements OriginalTagTreeContract.Presenter {

    private OriginalTagTreeContract.View mView;

    private FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase;

    private FetchOriginalTagTreeTopUsecase fetchOriginalTagTreeTopUsecase;

    private FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase;

    private FetchHiddenDoUsecase fetchHiddenDoUsecase;

    /**
     * Collects requests from all four methods and never drops finished ones, so two leftLoad calls
     * in a row both call back into the view.
     */
    private CompositeSubscription compositeSubscription;


    public OriginalTagTreePresenter(FetchOriginalTagTreeUsecase fetchOriginalTagTreeUsecase, FetchOriginalTagTreeTopUsecase fetchOriginalTagTreeTopUsecase, FetchOriginalTagTreeRightUsecase fetchOriginalTagTreeRightUsecase, FetchHiddenDoUsecase fetchHiddenDoUsecase) {
        this.fetchOriginalTagTreeUsecase = fetchOriginalTagTreeUsecase;
        this.fetchOriginalTagTreeTopUsecase = fetchOriginalTagTreeTopUsecase;
        this.fetchOriginalTagTreeRightUsecase = fetchOriginalTagTreeRightUsecase;
        this.fetchHiddenDoUsecase = fetchHiddenDoUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void leftLoad(String taskType, String data) {

        // leftLoad uses the usecase with no part in its name and reports through load1Succ and
        // load1Fail rather than left-named methods.
        fetchOriginalTagTreeUsecase.setParams(taskType,data);
        Subscription subscription = fetchOriginalTagTreeUsecase.execute(new HttpOnNextListener<OriginalTagTreeLeftBean>() {
            @Override
            public void onError(Throwable e) {
                // getMessage can be null, so load1Fail may get null; the same holds for
                // topLoadFail and rightLoadFail below.
                mView.load1Fail(e.getMessage());
            }

            @Override
            public void onNext(OriginalTagTreeLeftBean bean) {
                // E.g. a left reply with code "10000" calls load1Succ(bean); a reply with code
                // "10001" would call load1Fail with that reply's respMsg.
                if ((bean.getStatus().getRespCode()).equals("10000")){
                    mView.load1Succ(bean);
                }else {
                    mView.load1Fail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void topLoad(String taskType, String data) {

        // The top part follows the leftLoad path, with topLoadFail taking both transport errors
        // and non-"10000" codes.
        fetchOriginalTagTreeTopUsecase.setParams(taskType,data);
        Subscription subscription = fetchOriginalTagTreeTopUsecase.execute(new HttpOnNextListener<OriginalTagTreeTopBean>() {
            @Override
            public void onError(Throwable e) {
                mView.topLoadFail(e.getMessage());
            }

            @Override
            public void onNext(OriginalTagTreeTopBean bean) {
                if ((bean.getStatus().getRespCode()).equals("10000")){
                    mView.topLoadSucc(bean);
                }else {
                    mView.topLoadFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void rightLoad(String taskType, String data) {

        // The right part works the same way: rightLoadSucc gets an OriginalTagTreeRightBean, and
        // rightLoadFail gets either kind of failure message.
        fetchOriginalTagTreeRightUsecase.setParams(taskType,data);
        Subscription subscription = fetchOriginalTagTreeRightUsecase.execute(new HttpOnNextListener<OriginalTagTreeRightBean>() {
            @Override
            public void onError(Throwable e) {
                mView.rightLoadFail(e.getMessage());
            }

            @Override
            public void onNext(OriginalTagTreeRightBean bean) {
                if ((bean.getStatus().getRespCode()).equals("10000")){
                    mView.rightLoadSucc(bean);
                }else {
                    mView.rightLoadFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void hide(String taskType, String data) {
        // hide replies with a plain Bean; only its status is checked before hideSucc receives it.
        fetchHiddenDoUsecase.setParams(taskType,data);
        Subscription subscription = fetchHiddenDoUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Bean bean) {
                if (bean.getStatus().getRespCode().equals("10000")){
                    mView.hideSucc(bean);
                } else {
                    mView.hideFail(bean.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(OriginalTagTreeContract.View view) {
        // Must be set before the first reply of any of the four requests, since every callback
        // calls mView directly.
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
        // The composite stays unsubscribed after this, so requests started later are ended the
        // moment they are added.
        if (compositeSubscription!=null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }

    }
}
