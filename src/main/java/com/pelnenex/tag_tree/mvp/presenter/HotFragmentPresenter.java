/*
 * Loads the hot list and its image variant through two use cases. Replies with code "10000" go to
 * loadSucc or imgSucc, and any other code sends its respMsg to loadFail or imgFail.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.domain.FetcHImgHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.HotFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the hot list, with separate requests for the main load and the image load. Both
 * reply with HotBean. A new load or imgLoad cancels the one before it, whose range, works type or
 * page the screen has left.
 */
public class HotFragmentPresenter implements HotFragmentContract.Presenter {

    private HotFragmentContract.View mView;
    private FetchHotFragmentUsecase fetchHotFragmentUsecase;
    private FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase;

    private CompositeSubscription compositeSubscription;

    /**
     * Shared by load and imgLoad. Whichever of the two ran last is stored here, so an imgLoad
     * cancels a pending load and a load cancels a pending imgLoad. For example, load followed at
     * once by imgLoad leaves only the image reply to arrive.
     */
    private Subscription lastLoad;

    public HotFragmentPresenter(FetchHotFragmentUsecase fetchHotFragmentUsecase,
                                FetcHImgHotFragmentUsecase fetcHImgHotFragmentUsecase) {
        this.fetchHotFragmentUsecase = fetchHotFragmentUsecase;
        this.fetcHImgHotFragmentUsecase = fetcHImgHotFragmentUsecase;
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
        fetchHotFragmentUsecase.setParams(taskType,data);
        // Removing the old request from the composite also unsubscribes it, so its reply is
        // dropped before the new one starts.
        compositeSubscription.remove(lastLoad);
        Subscription subscription = fetchHotFragmentUsecase.execute(new HttpOnNextListener<HotBean>() {
            // Errors stop here; the view gets neither loadFail nor any other callback for them.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HotBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(datas);
                }else {
                    mView.loadFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
        // Recorded so that the next load or imgLoad can cancel this request.
        lastLoad = subscription;
    }

    @Override
    public void imgLoad(String taskType,String data) {
        fetcHImgHotFragmentUsecase.setParams(taskType,data);
        // Uses the same lastLoad as load, so this can cancel a main-list request as well as an
        // earlier image request.
        compositeSubscription.remove(lastLoad);
        Subscription subscription = fetcHImgHotFragmentUsecase.execute(new HttpOnNextListener<HotBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(HotBean datas) {
                if (datas.getStatus().getRespCode().equals("10000")){
                    mView.imgSucc(datas);
                }else {
                    mView.imgFail(datas.getStatus().getRespMsg());
                }
            }
        });
        compositeSubscription.add(subscription);
        // Overwrites the handle of any main load, which from now on can only be cancelled by
        // onDestroy.
        lastLoad = subscription;
    }

    /**
     * Both listeners call mView directly, so the view has to be attached before either reply
     * arrives.
     */
    @Override
    public void attachView(HotFragmentContract.View mView) {
        this.mView = mView;
    }
}
