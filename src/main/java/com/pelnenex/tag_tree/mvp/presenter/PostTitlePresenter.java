/*
 * Fetches a post's title and its description as two independent requests. load drives the title
 * use case and desc drives the description use case. Each sets its parameters first, then executes
 * with a listener that routes the reply to the matching success or fail method of the attached
 * View. Both subscriptions go into one CompositeSubscription, which onDestroy cancels together.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.PostDescBean;
import com.pelnenex.tag_tree.api.bean.PostTitleBean;
import com.pelnenex.tag_tree.domain.FetchPostDescUsecase;
import com.pelnenex.tag_tree.domain.FetchPostTitleUsecase;
import com.pelnenex.tag_tree.mvp.contract.PostTitleContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 帖子标题与简介：load 取标题，desc 取简介，结果分别交给 View。
 */
public class PostTitlePresenter implements PostTitleContract.Presenter {

    private FetchPostTitleUsecase fetchPostTitleUsecase;
    private FetchPostDescUsecase fetchPostDescUsecase;

    private CompositeSubscription compositeSubscription;//处理请求

    public PostTitlePresenter(FetchPostTitleUsecase fetchPostTitleUsecase, FetchPostDescUsecase fetchPostDescUsecase) {
        this.fetchPostTitleUsecase = fetchPostTitleUsecase;
        this.fetchPostDescUsecase = fetchPostDescUsecase;
        this.compositeSubscription = new CompositeSubscription();
    }

    /**
     * Read by all four result branches, so attachView has to be called before either request
     * returns.
     */
    private PostTitleContract.View mView;

    @Override
    public void attachView(PostTitleContract.View view) {
        this.mView = view;
    }

    @Override
    public void load(String taskType, String data) {
        fetchPostTitleUsecase.setParams(taskType, data);
        // The title request starts here; a call to desc does not wait for it, so the View may
        // receive descSucc before loadSucc.
        Subscription subscription = fetchPostTitleUsecase.execute(new HttpOnNextListener<PostTitleBean>() {
            @Override
            public void onNext(PostTitleBean postTitleBean) {
                // 只有 "10000" 表示成功，其余情况把服务端的 respMsg 交给 loadFail
                if (postTitleBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(postTitleBean);
                } else {
                    mView.loadFail(postTitleBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Added to the shared composite so onDestroy stops it along with any description request.
        compositeSubscription.add(subscription);
    }

    @Override
    public void desc(String taskType, String data) {
        fetchPostDescUsecase.setParams(taskType, data);
        // This uses its own use case, so its parameters never overwrite those set by load.
        Subscription subscription = fetchPostDescUsecase.execute(new HttpOnNextListener<PostDescBean>() {
            @Override
            public void onNext(PostDescBean postDescBean) {
                // 只有 "10000" 表示成功，其余情况把服务端的 respMsg 交给 descFail
                if (postDescBean.getStatus().getRespCode().equals("10000")) {
                    mView.descSucc(postDescBean);
                } else {
                    mView.descFail(postDescBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
        // Once onDestroy has unsubscribed the composite, adding to it cancels this request
        // straight away.
        compositeSubscription.add(subscription);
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
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The isUnsubscribed check makes a second onDestroy do nothing.
        if (compositeSubscription != null && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }
}
