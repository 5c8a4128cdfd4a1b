/*
 * Loads draft detail, tag lists and free-tag checks, and sends updates, each through its own
 * injected use case. Each reply is routed to a matching pair of success and failure methods on the
 * attached view. Every request method follows one path: hand its two strings to its use case,
 * execute it with a listener, and add the returned Subscription to one shared
 * CompositeSubscription. attachView must run before any reply arrives, and onDestroy cancels every
 * request still held in that shared set.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.AddRedTagBean;
import com.pelnenex.tag_tree.api.bean.AddTagBean;
import com.pelnenex.tag_tree.api.bean.CheckFreeTagBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.domain.FetchAddBottomTagUsecase;
import com.pelnenex.tag_tree.domain.FetchAddRedTagUsecase;
import com.pelnenex.tag_tree.domain.FetchAddTopTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCheckFreeTagUsecase;
import com.pelnenex.tag_tree.domain.FetchCreateNewArticleUsecase;
import com.pelnenex.tag_tree.domain.FetchDarftDetail_v2Usecase;
import com.pelnenex.tag_tree.mvp.contract.AddOriTagContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps one use case instance per request kind and reuses it on every call, passing fresh
 * arguments through setParams each time rather than building a new use case.
 */
public class AddOriTagPresenter implements AddOriTagContract.Presenter {

    /**
     * Set only by attachView; every listener dereferences it when a reply comes back, so a reply
     * arriving before attachView would find it still null.
     */
    private AddOriTagContract.View mView;
    /**
     * Despite its field name, this is the top-tag use case and backs load_top_tag.
     */
    private FetchAddTopTagUsecase fetchAddTagUsecase;
    private FetchAddBottomTagUsecase fetchAddBottomTagUsecase;
    private FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase;
    private FetchAddRedTagUsecase fetchAddRedTagUsecase;
    private FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase;
    private FetchDarftDetail_v2Usecase fetchDarftDetailUsecase;
    /**
     * Created once in the constructor and never replaced, it gathers the Subscription of every
     * request so onDestroy can cancel them together.
     */
    private CompositeSubscription compositeSubscription;
    public AddOriTagPresenter(FetchAddTopTagUsecase fetchAddTagUsecase,
                             FetchAddBottomTagUsecase fetchAddBottomTagUsecase,
                              FetchCheckFreeTagUsecase fetchCheckFreeTagUsecase,
                              FetchAddRedTagUsecase fetchAddRedTagUsecase,
                              FetchCreateNewArticleUsecase fetchCreateNewArticleUsecase,
                              FetchDarftDetail_v2Usecase fetchDarftDetailUsecase) {
        this.fetchAddTagUsecase = fetchAddTagUsecase;
        this.fetchAddBottomTagUsecase = fetchAddBottomTagUsecase;
        this.fetchCheckFreeTagUsecase =fetchCheckFreeTagUsecase;
        this.fetchAddRedTagUsecase=fetchAddRedTagUsecase;
        this.fetchCreateNewArticleUsecase = fetchCreateNewArticleUsecase;
        this.fetchDarftDetailUsecase = fetchDarftDetailUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        // The use case gets its arguments only through setParams, so this call has to come before
        // execute; taskType and data are forwarded unchanged.
        fetchDarftDetailUsecase.setParams(taskType,data);
        Subscription subscription =  fetchDarftDetailUsecase.execute(new HttpOnNextListener<DarftDetail_v2Bean>() {
            @Override
            public void onNext(DarftDetail_v2Bean bean) {
                // Only a status code equal to the string 10000 sends the whole bean to loadSucc;
                // any other code sends just the respMsg text to loadFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else {
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        // Registering here is what lets onDestroy cancel the request; in RxJava 1, adding to a
        // composite that is already unsubscribed cancels the new subscription at once, so calls
        // made after onDestroy deliver nothing.
        compositeSubscription.add(subscription);
    }

    @Override
    public void load_red_tag(String taskType, String data) {
        // Same flow as load, but with the red-tag use case, and its AddRedTagBean replies go to
        // redLoadSucc or redLoadFail.
        fetchAddRedTagUsecase.setParams(taskType,data);
        Subscription subscription =  fetchAddRedTagUsecase.execute(new HttpOnNextListener<AddRedTagBean>() {
            @Override
            public void onNext(AddRedTagBean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.redLoadSucc(bean);
                }else {
                    mView.redLoadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void load_top_tag(String taskType, String data) {
        // Runs the top-tag use case held in fetchAddTagUsecase and routes its AddTagBean replies
        // to topLoadSucc or topLoadFail.
        fetchAddTagUsecase.setParams(taskType,data);
        Subscription subscription =  fetchAddTagUsecase.execute(new HttpOnNextListener<AddTagBean>() {
            @Override
            public void onNext(AddTagBean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.topLoadSucc(bean);
                }else {
                    mView.topLoadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
        compositeSubscription.add(subscription);
    }
    @Override
    public void load_bottom_tag(String taskType, String data) {
        // Shares the AddTagBean reply type with load_top_tag but has its own use case, so the two
        // requests keep separate parameters and reach different view methods.
        fetchAddBottomTagUsecase.setParams(taskType,data);
        Subscription subscription = fetchAddBottomTagUsecase.execute(new HttpOnNextListener<AddTagBean>() {
            @Override
            public void onNext(AddTagBean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.bottomLoadSucc(bean);
                }else {
                    mView.bottomLoadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription .add(subscription);
    }

    @Override
    public void checkFreeTag(String taskType, String data) {
        // Sends the check through its own use case; a reply with code 10000 passes the full
        // CheckFreeTagBean to checkFreeTagSucc, and any other code passes only respMsg to
        // checkFreeTagFail.
        fetchCheckFreeTagUsecase.setParams(taskType,data);
        Subscription subscription =fetchCheckFreeTagUsecase.execute(new HttpOnNextListener<CheckFreeTagBean>() {
            @Override
            public void onNext(CheckFreeTagBean bean) {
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
        fetchCreateNewArticleUsecase.setParams(taskType,data);
        // The WorkBenchBean reply is routed on the same 10000 rule, to updateSucc or updateFail.
        Subscription subscription =   fetchCreateNewArticleUsecase.execute(new HttpOnNextListener<WorkBenchBean>() {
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
                // A thrown error is reported through updateFail with e.getMessage(), which is null
                // for exceptions built without a message, so the view must accept a null text
                // here.
                mView.updateFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    public void attachView(AddOriTagContract.View mView) {
        // Stores the view that all listeners call back into; a later call replaces it, and later
        // replies then go to the new view.
        this.mView =mView;
    }

    /**
     * Apart from onDestroy, the lifecycle hooks in this presenter do nothing.
     */
    @Override
    public void OnResume() {

    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // Unsubscribing the composite cancels every request added so far and closes it; the guard
        // skips the call once it is already closed.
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
