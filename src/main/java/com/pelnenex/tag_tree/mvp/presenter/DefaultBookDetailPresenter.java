/*
 * Backs a detail screen with four requests: loading a DefaultBookBean, deleting, moving, and
 * loading a MyCreateBean list for the move. Each request method stores its type and data strings
 * on its own use case, executes it, and adds the Subscription to one CompositeSubscription shared
 * by all four. A reply's status code of "10000" picks the matching success callback with the whole
 * bean; any other code picks the matching failure callback with the reply's message. onDestroy
 * cancels everything still pending, and attachView has to come before any reply because every
 * callback uses the view field.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DefaultBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.domain.FetchBookDefDetailUsecase;
import com.pelnenex.tag_tree.domain.FetchDelBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMoveBookUsecase;
import com.pelnenex.tag_tree.domain.FetchMyCreateLoadUsecase;
import com.pelnenex.tag_tree.mvp.contract.DefaultBookDetailContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class DefaultBookDetailPresenter implements DefaultBookDetailContract.Presenter {

    /**
     * Null until attachView runs; all four reply handlers call methods on it.
     */
    private DefaultBookDetailContract.View mView;
    private FetchBookDefDetailUsecase fetchBookDefDetailUsecase;
    private FetchDelBookUsecase fetchDelBookUsecase;
    private FetchMoveBookUsecase fetchMoveBookUsecase;
    private FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase;
    /**
     * Shared by load, del, move and moveList, so one unsubscribe in onDestroy covers all four
     * request types.
     */
    private CompositeSubscription compositeSubscription;

    public DefaultBookDetailPresenter(FetchBookDefDetailUsecase fetchBookDefDetailUsecase, FetchDelBookUsecase fetchDelBookUsecase, FetchMoveBookUsecase fetchMoveBookUsecase, FetchMyCreateLoadUsecase fetchMyCreateLoadUsecase) {
        this.fetchBookDefDetailUsecase = fetchBookDefDetailUsecase;
        this.fetchDelBookUsecase = fetchDelBookUsecase;
        this.fetchMoveBookUsecase = fetchMoveBookUsecase;
        this.fetchMyCreateLoadUsecase = fetchMyCreateLoadUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed guard makes repeated onDestroy calls harmless; after this point any
        // request added to the composite is cancelled at once.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void load(String taskType,String data) {
        // The parameters are stored on the use case before execute, so the request runs with this
        // call's values.
        fetchBookDefDetailUsecase.setParams(taskType,data);
        Subscription s = fetchBookDefDetailUsecase.execute(new HttpOnNextListener<DefaultBookBean>() {
            @Override
            public void onNext(DefaultBookBean result) {
                DefaultBookBean bean = result;
                // Code "10000" passes the DefaultBookBean to loadSucc; any other code passes only
                // its respMsg to loadFail.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(bean);
                } else {
                   mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void del(String taskType, String data) {
        fetchDelBookUsecase.setParams(taskType,data);
        Subscription s = fetchDelBookUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean result) {
                Bean bean = result;
                // The delete reply is a plain Bean; only the exact string "10000" counts as
                // success and leads to delSucc.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.delSucc(bean);
                } else {
                   mView.delFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void move(String taskType, String data) {
        // Uses its own use case, so a move can run at the same time as a load or delete without
        // overwriting their parameters.
        fetchMoveBookUsecase.setParams(taskType,data);
        Subscription s = fetchMoveBookUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean result) {
                Bean bean = result;
                // For example, code "10000" calls moveSucc with the Bean, while code "10002" calls
                // moveFail with the server message.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.moveSucc(bean);
                } else {
                    mView.moveFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(s);
    }

    @Override
    public void moveList(String taskType, String data) {
        // Fills the move target list through the MyCreateLoad use case, so the reply type is
        // MyCreateBean rather than DefaultBookBean.
        fetchMyCreateLoadUsecase.setParams(taskType,data);
        Subscription s = fetchMyCreateLoadUsecase.execute(new HttpOnNextListener<MyCreateBean>() {
            @Override
            public void onNext(MyCreateBean result) {
                MyCreateBean bean = result;
                // Success hands the whole MyCreateBean to moveListSucc; any code other than
                // "10000" hands only the message to moveListFail.
                if (bean.getStatus().getRespCode().equals("10000")) {
                    mView.moveListSucc(bean);
                } else {
                   mView.moveListFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Kept with the other three request types so onDestroy cancels a list load that has not
        // yet replied.
        compositeSubscription.add(s);
    }

    @Override
    public void attachView(DefaultBookDetailContract.View mView) {
        this.mView = mView;
    }


}
