/*
 * Lets a view fetch MineBean data, search users and load users (HideUserBean), each through its
 * own use case. Every request method sets the use case's taskType and data, executes it with an
 * HttpOnNextListener, and adds the returned Subscription to one shared CompositeSubscription. The
 * listener turns each response into a success or failure callback on the view. attachView must run
 * before any response arrives, since every listener calls mView directly. onDestroy cancels
 * whatever the composite still holds.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.domain.FetchLoadUserUsecase;
import com.pelnenex.tag_tree.domain.FetchMineFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchSearchUserUsecase;
import com.pelnenex.tag_tree.mvp.contract.TotalPrivateContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class TotalPrivatePresenter implements TotalPrivateContract.Presenter {

    private FetchSearchUserUsecase fetchSearchUserUsecase;
    private FetchMineFragmentUsecase fetchMineFragmentUsecase;
    private FetchLoadUserUsecase fetchLoadUserUsecase;
    /**
     * Created once in the constructor and shared by all three request methods, so onDestroy can
     * cancel every pending request with one call.
     */
    private CompositeSubscription compositeSubscription;

    /**
     * Assigned only by attachView and null until then.
     */
    private TotalPrivateContract.View mView;

    public TotalPrivatePresenter(FetchSearchUserUsecase fetchSearchUserUsecase,FetchMineFragmentUsecase fetchMineFragmentUsecase,FetchLoadUserUsecase fetchLoadUserUsecase) {
        this.fetchSearchUserUsecase=fetchSearchUserUsecase;
        this.fetchMineFragmentUsecase=fetchMineFragmentUsecase;
        this.fetchLoadUserUsecase=fetchLoadUserUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void member(String taskType, String data) {
        // execute takes only the listener, so taskType and data reach the request through
        // setParams, which must run first.
        fetchMineFragmentUsecase.setParams(taskType,data);
        Subscription loadSubscription=fetchMineFragmentUsecase.execute(new HttpOnNextListener<MineBean>() {
            @Override
            public void onNext(MineBean mineBean) {
                // A response counts as success only when respCode equals the string "10000", and
                // then the whole bean goes to memberSucc. Any other code passes just respMsg to
                // memberFail. getStatus() is read without a null check, so the response must carry
                // a status.
                if (mineBean.getStatus().getRespCode().equals("10000"))
                    mView.memberSucc(mineBean);
                else mView.memberFail(mineBean.getStatus().getRespMsg());
            }
            @Override
            public void onError(Throwable e) {
                // Errors raised by the request go to memberFail, the same callback a non-success
                // code uses, with the throwable's message, which can be null.
                mView.memberFail(e.getMessage());
            }
        });
        // Added only after execute returns its Subscription; if onDestroy has already unsubscribed
        // the composite, RxJava unsubscribes this new entry at once.
        compositeSubscription.add(loadSubscription);
    }
    @Override
    public void search(String taskType, String data) {
        // setParams comes before execute for the same reason as in member.
        fetchSearchUserUsecase.setParams(taskType,data);
        Subscription loadSubscription=fetchSearchUserUsecase.execute(new HttpOnNextListener<SearchUserBean>() {
            @Override
            public void onNext(SearchUserBean searchUserBean) {
                // Same rule as member: "10000" selects searchSucc with the bean, and any other
                // code sends respMsg to searchFail.
                if (searchUserBean.getStatus().getRespCode().equals("10000")) {
                    mView.searchSucc(searchUserBean);
                }
                else mView.searchFail(searchUserBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(loadSubscription);
    }
    @Override
    public void loadUser(String taskType, String data) {
        fetchLoadUserUsecase.setParams(taskType,data);
        Subscription loadSubscription=fetchLoadUserUsecase.execute(new HttpOnNextListener<HideUserBean>() {
            @Override
            public void onNext(HideUserBean hideUserBean) {
                // "10000" routes the HideUserBean to loadUserSucc; any other code hands respMsg to
                // loadUserFail.
                if (hideUserBean.getStatus().getRespCode().equals("10000")){
                    mView.loadUserSucc(hideUserBean);
                }
                else mView.loadUserFail(hideUserBean.getStatus().getRespMsg());
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(loadSubscription);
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
        // Unsubscribing the composite cancels every request still held in it, so no listener
        // reaches the view afterwards. The isUnsubscribed check makes a second onDestroy do
        // nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void attachView(TotalPrivateContract.View view) {
        mView=view;
    }

}
