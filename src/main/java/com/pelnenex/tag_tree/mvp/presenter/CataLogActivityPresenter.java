/*
 * Loads catalog data through one usecase and forwards the reply to the attached view: a status
 * code of "10000" goes to loadSucc, and any other code's respMsg goes to loadFail. Each load adds
 * its Subscription to one composite, and no call cancels an earlier one, so two quick loads can
 * both reach the view in whatever order their replies arrive. onDestroy unsubscribes the
 * composite, which stops every pending request at once.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.domain.FetchCataLogActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.CataLogActivityContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CataLogActivityPresenter implements CataLogActivityContract.Presenter{
    private FetchCataLogActivityUsecase fetchCataLogActivityUsecase;
    private CompositeSubscription compositeSubscription;
    private CataLogActivityContract.View mView;
    public CataLogActivityPresenter(FetchCataLogActivityUsecase fetchCataLogActivityUsecase){
        this.fetchCataLogActivityUsecase=fetchCataLogActivityUsecase;
        compositeSubscription=new CompositeSubscription();
    }
    @Override
    public void load(String taskType, String data) {
        fetchCataLogActivityUsecase.setParams(taskType,data);
        Subscription subscription = fetchCataLogActivityUsecase.execute(new HttpOnNextListener<CataLogBean>() {
            @Override
            public void onNext(CataLogBean result) {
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
    public void onCreate() {

    }

    @Override
    public void attachView(CataLogActivityContract.View v) {
        // Must be called before any reply can arrive, because onNext uses mView without a null
        // check.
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
        // The isUnsubscribed check makes a second onDestroy do nothing.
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
