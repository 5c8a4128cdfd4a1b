/*
 * Serves the v2 work screen with three requests: the works list, the collection list and the work
 * log. Each runs through its own use case, and all three are tracked in one CompositeSubscription
 * that onDestroy cancels. A reply with status code "10000" goes to the matching ...Succ method,
 * other codes send their respMsg to ...Fail, and errors are not passed on to the view. logWork
 * alone keeps a handle on its latest request.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.domain.FetchHomeCollectUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeLogWorkUsecase;
import com.pelnenex.tag_tree.domain.FetchHomeWorkUsecase;
import com.pelnenex.tag_tree.mvp.contract.HomeWork_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class HomeWork_v2Presenter implements HomeWork_v2Contract.Presenter {

    private HomeWork_v2Contract.View mView;
    private FetchHomeWorkUsecase fetchHomeWorkUsecase;
    private FetchHomeCollectUsecase fetchHomeCollectUsecase;
    private FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase;

    private CompositeSubscription compositeSubscription;

    /**
     * Subscription of the most recent logWork, replaced on each call. load and collect are not
     * tracked this way, so repeated calls to them all run.
     */
    private Subscription lastLogWork;


    public HomeWork_v2Presenter(FetchHomeWorkUsecase fetchHomeWorkUsecase,
                                FetchHomeCollectUsecase fetchHomeCollectUsecase,
                                FetchHomeLogWorkUsecase fetchHomeLogWorkUsecase) {
        this.fetchHomeWorkUsecase = fetchHomeWorkUsecase;
        this.fetchHomeCollectUsecase = fetchHomeCollectUsecase;
        this.fetchHomeLogWorkUsecase = fetchHomeLogWorkUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed())
            compositeSubscription.unsubscribe();
    }

    @Override
    public void load(String taskType,String data) {
        // Set before execute so the request uses this call's arguments.
        fetchHomeWorkUsecase.setParams(taskType,data);
        Subscription subscription = fetchHomeWorkUsecase.execute(new HttpOnNextListener<HomeWorksBean>() {
            // The view receives nothing when a request fails; it only hears about replies that
            // come back.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomeWorksBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(datas);
                }else {
                    mView.loadFail(datas.getStatus().getRespMsg());
                }

            }
        });
        compositeSubscription.add(subscription);
    }

    /**
     * Collection request; repeats are not cancelled, so every reply reaches collectSucc or
     * collectFail.
     */
    @Override
    public void collect(String taskType,String data) {
        fetchHomeCollectUsecase.setParams(taskType,data);
        Subscription subscription = fetchHomeCollectUsecase.execute(new HttpOnNextListener<HomeCollectionBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomeCollectionBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.collectSucc(datas);
                }else {
                    mView.collectFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void logWork(String taskType,String data) {
        // The use case keeps only the newest parameters, so they are set before the older request
        // is dropped.
        fetchHomeLogWorkUsecase.setParams(taskType,data);
        // A new logWork cancels the one before it, whose page or mode the screen has left.
        compositeSubscription.remove(lastLogWork);
        Subscription subscription = fetchHomeLogWorkUsecase.execute(new HttpOnNextListener<HomeLogWorkBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HomeLogWorkBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.logWorkSucc(datas);
                }else {
                    mView.logWorkFail(datas.getStatus().getRespMsg());
                }
            }
        });
        // Added before it is recorded, so the next logWork finds this subscription in the
        // composite and can remove it.
        compositeSubscription.add(subscription);
        // The next call removes this subscription from the composite, and RxJava's remove also
        // unsubscribes it, so a late reply to this call never reaches logWorkSucc.
        lastLogWork = subscription;
    }

    /**
     * Must be called before any reply, as all three listeners call mView directly.
     */
    @Override
    public void attachView(HomeWork_v2Contract.View mView) {
        this.mView = mView;
    }
}
