/*
 * Fetches two sets of data for one screen, a library listing and its tags, through two separate
 * usecases, and forwards each reply to the attached view. load and tags_load work the same way:
 * they set the usecase's parameters, execute it, and register the resulting Subscription in the
 * single CompositeSubscription that onDestroy cancels. The two requests are independent, so either
 * may answer first. Neither method cancels an earlier call of its own kind. attachView must run
 * before any reply arrives, because both callbacks use mView directly.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.BoutiqueLibraryBean;
import com.pelnenex.tag_tree.api.bean.BoutiqueTagsBean;
import com.pelnenex.tag_tree.domain.FetchBoutiqueLibraryActivityUsecase;
import com.pelnenex.tag_tree.domain.FetchBoutiqueTgasUsecase;
import com.pelnenex.tag_tree.mvp.contract.BoutiqueLibraryActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BoutiqueLibraryActivityPresenter implements BoutiqueLibraryActivityContract.Presenter{
    private FetchBoutiqueLibraryActivityUsecase fetchBoutiqueLibraryActivityUsecase;
    private CompositeSubscription compositeSubscription;
    private BoutiqueLibraryActivityContract.View mView;
    private FetchBoutiqueTgasUsecase fetchBoutiqueTgasUsecase;
    public BoutiqueLibraryActivityPresenter(FetchBoutiqueLibraryActivityUsecase fetchBoutiqueLibraryActivityUsecase, FetchBoutiqueTgasUsecase fetchBoutiqueTgasUsecase){
        this.fetchBoutiqueLibraryActivityUsecase=fetchBoutiqueLibraryActivityUsecase;
        this.fetchBoutiqueTgasUsecase=fetchBoutiqueTgasUsecase;
        // One composite tracks every request this presenter starts. Once onDestroy has
        // unsubscribed it, RxJava unsubscribes any subscription added to it later straight away.
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        // Parameters are set immediately before execute. The same usecase object serves every load
        // call.
        fetchBoutiqueLibraryActivityUsecase.setParams(taskType,data);
        Subscription subscription = fetchBoutiqueLibraryActivityUsecase.execute(new HttpOnNextListener<BoutiqueLibraryBean>() {
            @Override
            public void onNext(BoutiqueLibraryBean result) {
                // Only a reply whose status code is exactly the string "10000" counts as success;
                // any other code sends the server's respMsg to loadFail instead.
                if(result.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(result);
                }else {
                    mView.loadFail(result.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void tags_load(String taskType, String data) {
        fetchBoutiqueTgasUsecase.setParams(taskType,data);
        Subscription subscription = fetchBoutiqueTgasUsecase.execute(new HttpOnNextListener<BoutiqueTagsBean>() {
            @Override
            public void onNext(BoutiqueTagsBean result) {
                // Tag replies follow the same rule as load: code "10000" goes to tagsSucc, and
                // anything else hands respMsg to tagsFail.
                if(result.getStatus().getRespCode().equals("10000")){
                    mView.tagsSucc(result);
                }else {
                    mView.tagsFail(result.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void attachView(BoutiqueLibraryActivityContract.View v) {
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
