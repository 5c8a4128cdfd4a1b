/*
 * Connects a view to two network requests. load and imgLoad each set a task type and data string
 * on their own use case, execute it, and pass the NewestBean result to the view's success or
 * failure callback. Every callback writes through mView, so attachView has to run before any
 * result comes back. Each request's Subscription is collected in one CompositeSubscription, which
 * onDestroy cancels in a single call.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewestFragmentPresenter implements NewestFragmentContract.Presenter {
    /**
     * Assigned only in attachView; the listeners read it when a result arrives, not when the
     * request is sent.
     */
    private NewestFragmentContract.View mView;
    private CompositeSubscription compositeSubscription; //订阅总和
    private FetchNewestFragmentUsecase fetchNewestFragmentUsecase;
    private FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase;

    //构造方法进行注入
    public NewestFragmentPresenter(FetchNewestFragmentUsecase fetchNewestFragmentUsecase, FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase) {
        this.fetchNewestFragmentUsecase = fetchNewestFragmentUsecase;
        this.fetchNewestImgLoadFragmentUsecase = fetchNewestImgLoadFragmentUsecase;
        //对订阅进行初始化
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // The use case is held for the presenter's whole life, so calling load again replaces the
        // previous parameters on the same instance.
        fetchNewestFragmentUsecase.setParams(taskType, data);
        //执行请求结果 并拿到订阅subscription;
        Subscription subscription = fetchNewestFragmentUsecase.execute(new HttpOnNextListener<NewestBean>() {
            @Override
            public void onNext(NewestBean newestBean) {
                // Only the code "10000" goes to loadSucc; any other code sends the server's
                // respMsg to loadFail, the same callback that thrown errors use below.
                if (newestBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(newestBean);
                } else {
                    mView.loadFail(newestBean.getStatus().getRespMsg());
                }
            }

            // Errors are passed to loadFail with the throwable's message.
            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });
        // Once onDestroy has unsubscribed the composite, RxJava 1 unsubscribes anything added
        // afterwards at once, so a load started after onDestroy is cancelled immediately.
        compositeSubscription.add(subscription);
    }

    @Override
    public void imgLoad(String taskType, String data) {
        // Follows the same steps as load, using the image use case and the img callbacks, so its
        // parameters are kept apart from those of load.
        fetchNewestImgLoadFragmentUsecase.setParams(taskType, data);
        //执行请求结果 并拿到订阅subscription;
        Subscription subscription = fetchNewestImgLoadFragmentUsecase.execute(new HttpOnNextListener<NewestBean>() {
            @Override
            public void onNext(NewestBean newestBean) {
                if (newestBean.getStatus().getRespCode().equals("10000")) {
                    mView.imgSucc(newestBean);
                } else {
                    mView.imgFail(newestBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.imgFail(e.getMessage());
            }
        });
        compositeSubscription.add(subscription);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void OnResume() {

    }

    @Override
    public void attachView(NewestFragmentContract.View view) {
        mView = view;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // compositeSubscription is set in the constructor and never reassigned; the isUnsubscribed
        // check turns a second onDestroy into a no-op.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();  //拿到订阅者 解除订阅 (让订阅总和,和订阅消息队列解除说订阅关系)
        }
    }

    @Override
    public void onStart() {

    }
}
