/*
 * Backs the NewestCommentFragment_v2Contract view with the same FetchNewestCommentUsecase type the
 * non-v2 comment presenter uses. load hands taskType and data to the use case, executes it, and
 * keeps the returned Subscription. The listener then calls loadSucc with the bean for status
 * "10000", or loadFail with a message for any other status or a request error. The view comes from
 * attachView, and all pending requests end when onDestroy unsubscribes the composite.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.NewestCommentBean;
import com.pelnenex.tag_tree.domain.FetchNewestCommentUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestCommentFragment_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewestComment_v2Presenter implements NewestCommentFragment_v2Contract.Presenter {
    private NewestCommentFragment_v2Contract.View mView;
    private FetchNewestCommentUsecase fetchNewestCommentUsecase;
    private CompositeSubscription compositeSubscription;
    public NewestComment_v2Presenter(
            FetchNewestCommentUsecase fetchNewestCommentUsecase){
        this.fetchNewestCommentUsecase=fetchNewestCommentUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
                // Sets the parameters on the use case ahead of execute, which starts the request.
                fetchNewestCommentUsecase.setParams(taskType,data);
        Subscription sub= fetchNewestCommentUsecase.execute(new HttpOnNextListener<NewestCommentBean>() {
            @Override
            public void onNext(NewestCommentBean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else{
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });
        // Keeping the Subscription here lets onDestroy stop the request if the view goes away
        // before the request finishes.
        compositeSubscription.add(sub);
    }

    @Override
    public void attachView(NewestCommentFragment_v2Contract.View view) {
        mView=view;
    }

    @Override
    public void onCreate() {

    }

    /**
     * OnResume and the other hooks besides onDestroy have no body, so nothing is paused or resumed
     * along with the screen.
     */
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
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
