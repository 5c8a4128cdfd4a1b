/*
 * Runs two requests for a view and reports each outcome back to it. load and imgLoad set a task
 * type and data string on separate use cases, execute them, and send the NewestBean to a success
 * callback or its message to a failure callback. attachView must be called first, because each
 * callback dereferences mView when the response arrives. All Subscriptions go into one
 * CompositeSubscription, and onDestroy unsubscribes them together.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestImgLoadFragmentUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestFragment_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewestFragment_v2Presenter implements NewestFragment_v2Contract.Presenter {
    /**
     * Null until attachView runs; it is read inside the listeners, so it must be set before the
     * first result arrives.
     */
    private NewestFragment_v2Contract.View mView;
    private CompositeSubscription compositeSubscription; //订阅总和
    private FetchNewestFragmentUsecase fetchNewestFragmentUsecase;
    private FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase;

    //构造方法进行注入
    public NewestFragment_v2Presenter(FetchNewestFragmentUsecase fetchNewestFragmentUsecase, FetchNewestImgLoadFragmentUsecase fetchNewestImgLoadFragmentUsecase) {
        this.fetchNewestFragmentUsecase = fetchNewestFragmentUsecase;
        this.fetchNewestImgLoadFragmentUsecase = fetchNewestImgLoadFragmentUsecase;
        //对订阅进行初始化
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // Parameters live on the shared use case instance, so a second load call overwrites what
        // the first one set.
        fetchNewestFragmentUsecase.setParams(taskType, data);
        //执行请求结果 并拿到订阅subscription;
        Subscription subscription = fetchNewestFragmentUsecase.execute(new HttpOnNextListener<NewestBean>() {
            @Override
            public void onNext(NewestBean newestBean) {
                // Business failure is decided here: any response code other than "10000" calls
                // loadFail with respMsg instead of loadSucc.
                if (newestBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(newestBean);
                } else {
                    mView.loadFail(newestBean.getStatus().getRespMsg());
                }
            }

            // Errors are passed to the view through loadFail, so it learns that the request ended.
            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });
        // Tracking the subscription here is what lets onDestroy stop this request; after
        // onDestroy, a newly added subscription is unsubscribed as soon as it is added.
        compositeSubscription.add(subscription);
    }

    @Override
    public void imgLoad(String taskType, String data) {
        // Uses its own use case, so image requests and load requests do not share parameters.
        fetchNewestImgLoadFragmentUsecase.setParams(taskType, data);
        //执行请求结果 并拿到订阅subscription;
        Subscription subscription = fetchNewestImgLoadFragmentUsecase.execute(new HttpOnNextListener<NewestBean>() {
            @Override
            public void onNext(NewestBean newestBean) {
                // Same "10000" test as load, with the result sent to imgSucc or imgFail.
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
    public void attachView(NewestFragment_v2Contract.View view) {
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
        // The null test guards a field only set in the constructor; isUnsubscribed keeps repeated
        // onDestroy calls harmless.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();  //拿到订阅者 解除订阅 (让订阅总和,和订阅消息队列解除说订阅关系)
        }
    }

    @Override
    public void onStart() {

    }
}
