/*
 * Loads draft detail, searches red tags, checks free tags and sends updates, each through its own
 * injected use case. Each request stores its two strings on the matching use case, executes it,
 * and adds the Subscription to a shared CompositeSubscription that onDestroy cancels. A reply
 * whose status code equals the string 10000 reaches the view's success method with the full bean;
 * any other code reaches the failure method as respMsg text. For load, searchTagload and update, a
 * thrown error also reaches the failure method as its message.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.RedTagSearchBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.domain.FetchSlahRedTagSearchUsecase;
import com.pelnenex.tag_tree.mvp.contract.AddSlashTagContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class AddSlashTagPresenter implements AddSlashTagContract.Presenter {

    /**
     * Assigned only in attachView and read by every listener when a reply arrives, so attachView
     * has to be called before any request can complete.
     */
    private AddSlashTagContract.View mView;
    /**
     * Backs searchTagload; its name is kept as declared.
     */
    private FetchSlahRedTagSearchUsecase fetchSlahRedTagSearchUsecase;
    private FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;
    private CompositeSubscription compositeSubscription;
    public AddSlashTagPresenter(FetchSlahRedTagSearchUsecase fetchSlahRedTagSearchUsecase,
                              FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase,
                                FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                                FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        this.fetchSlahRedTagSearchUsecase = fetchSlahRedTagSearchUsecase;
        this.fetchCheckFreeTagUsecase =fetchCheckFreeTagUsecase;
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        // setParams must run before execute, because execute takes only the listener and the use
        // case reads its arguments from what was set here.
        fetchDarftDetailUsecase.setParams(taskType,data);
        Subscription subscription =  fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean bean) {
                // With code 10000 the whole DarftDetail_v2Bean goes to loadSucc; with any other
                // code only respMsg goes to loadFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Thrown errors and non-10000 codes both end in loadFail, so the view sees both
                // kinds of failure through one method, and this text can be null.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void searchTagload(String taskType, String data) {
        // Same request shape as load, using the search use case and its RedTagSearchBean reply.
        fetchSlahRedTagSearchUsecase.setParams(taskType,data);
       Subscription subscription =  fetchSlahRedTagSearchUsecase.execute(new HttpOnNextListener<RedTagSearchBean>() {
           @Override
           public void onNext(RedTagSearchBean bean) {
               if(bean.getStatus().getRespCode().equals("10000")){
                   mView.searchTagloadSucc(bean);
               }else {
                   mView.searchTagloadFail(bean.getStatus().getRespMsg());
               }
           }
           @Override
           public void onError(Throwable e) {
               // The exception's message, possibly null, goes to searchTagloadFail, just as a
               // rejected respMsg does.
               mView.searchTagloadFail(e.getMessage());
           }
       });
        // Once onDestroy has unsubscribed the composite, RxJava 1 cancels any subscription added
        // to it at once, so a search started afterwards never reaches the view.
        compositeSubscription.add(subscription);
    }

    @Override
    public void checkFreeTag(String taskType, String data) {
        fetchCheckFreeTagUsecase.setParams(taskType,data);
        Subscription subscription = fetchCheckFreeTagUsecase.execute(new HttpOnNextListener<CheckFreeTagBean>() {
            @Override
            public void onNext(CheckFreeTagBean bean) {
                // Success passes the full CheckFreeTagBean to checkFreeTagSucc; any other code
                // passes only its respMsg to checkFreeTagFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.checkFreeTagSucc(bean);
                }else {
                    mView.checkFreeTagFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void update(String taskType, String data) {
        // Sends the update through its own use case; the WorkBenchBean reply follows the same
        // 10000 routing to updateSucc or updateFail.
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        Subscription subscription = fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
            @Override
            public void onNext(WorkBenchBean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.updateSucc(bean);
                }else {
                    mView.updateFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                // Reports the exception message, which may be null, through updateFail.
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(AddSlashTagContract.View mView) {
        // Replaces any earlier view; replies that arrive after this call go to the new one.
        this.mView =mView;
    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // Cancels every request registered so far and closes the composite; the guard skips the
        // call when it is already closed.
        if(compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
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
}
