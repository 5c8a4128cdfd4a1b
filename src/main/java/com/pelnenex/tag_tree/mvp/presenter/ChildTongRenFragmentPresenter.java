/*
 * Loads tag-tree data for the top of a fragment and passes the reply to the attached view through
 * loadTopSucc or loadTopFail. loadTop sets the tag-tree usecase's parameters, executes it and
 * registers the Subscription in a composite that onDestroy unsubscribes.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.domain.FetchBannerUsecase;
import com.pelnenex.tag_tree.domain.FetchTagTreeActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.ChildTongRenFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ChildTongRenFragmentPresenter implements ChildTongRenFragmentContract.Presenter{
    private CompositeSubscription compositeSubscription;
    private FetchBannerUsecase fetchBannerUsecase;
    private FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase;
    private ChildTongRenFragmentContract.View mView;
    public ChildTongRenFragmentPresenter(FetchBannerUsecase fetchBannerUsecase, FetchTagTreeActivityUsecase fetchTagTreeActivityUsecase){
        this.fetchBannerUsecase=fetchBannerUsecase;
        this.fetchTagTreeActivityUsecase=fetchTagTreeActivityUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void loadTop(String taskType, String data) {
        // Each loadTop call reuses the same usecase object and does not cancel the previous
        // request, so overlapping calls can each deliver a reply to the view.
        fetchTagTreeActivityUsecase.setParams(taskType,data);
        Subscription subscription = fetchTagTreeActivityUsecase.execute(new HttpOnNextListener<TagTreeBean>() {
            @Override
            public void onNext(TagTreeBean result) {
                // A status code of exactly "10000" means success here; any other value passes the
                // server's respMsg to loadTopFail.
                if(result.getStatus().getRespCode().equals("10000")){
                    mView.loadTopSucc(result);
                }else {
                    mView.loadTopFail(result.getStatus().getRespMsg());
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
    public void attachView(ChildTongRenFragmentContract.View v) {
        // Attach before calling loadTop, since onNext dereferences mView.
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
