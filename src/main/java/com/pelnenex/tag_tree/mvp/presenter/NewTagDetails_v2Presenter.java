/*
 * Serves one tag-details screen with six independent requests: loading the tag, follow, hide,
 * share, and the newest and hot lists. Each request is backed by its own use case passed into the
 * constructor. Every request method follows the same path: set taskType and data on its use case,
 * execute it, test the response status, and call the matching Succ or Fail method on the view. All
 * six share one view set by attachView and one CompositeSubscription, so onDestroy cancels
 * whatever is still in flight, whichever method started it.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.domain.FetchFollowUsecase;
import com.pelnenex.tag_tree.domain.FetchHiddenDoUsecase;
import com.pelnenex.tag_tree.domain.FetchHotFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchNewestFragmentUsecase;
import com.pelnenex.tag_tree.domain.FetchShareUsecase;
import com.pelnenex.tag_tree.domain.FetchSingleTagDetailsActivityUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewTagDetails_v2Contract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewTagDetails_v2Presenter implements NewTagDetails_v2Contract.Presenter {
    private NewTagDetails_v2Contract.View mView;
    private FetchSingleTagDetailsActivityUsecase fetchSingleTagDetailsActivityUsecase;
    private FetchFollowUsecase fetchFollowUsecase;
    private FetchHiddenDoUsecase fetchHiddenDoUsecase;
    private FetchShareUsecase fetchShareUsecase;
    private FetchNewestFragmentUsecase fetchNewestFragmentUsecase;
    private FetchHotFragmentUsecase fetchHotFragmentUsecase;
    /**
     * Collects the Subscription of every request from all six methods so that they all end
     * together.
     */
    private CompositeSubscription compositeSubscription;
    public NewTagDetails_v2Presenter(
            FetchSingleTagDetailsActivityUsecase fetchSingleTagDetailsActivityUsecase,
            FetchFollowUsecase fetchFollowUsecase,
            FetchHiddenDoUsecase fetchHiddenDoUsecase,
            FetchShareUsecase fetchShareUsecase,
            FetchNewestFragmentUsecase fetchNewestFragmentUsecase,
            FetchHotFragmentUsecase fetchHotFragmentUsecase){
        this.fetchSingleTagDetailsActivityUsecase=fetchSingleTagDetailsActivityUsecase;
        this.fetchFollowUsecase=fetchFollowUsecase;
        this.fetchHiddenDoUsecase=fetchHiddenDoUsecase;
        this.fetchShareUsecase=fetchShareUsecase;
        this.fetchNewestFragmentUsecase=fetchNewestFragmentUsecase;
        this.fetchHotFragmentUsecase=fetchHotFragmentUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType,String data) {
        fetchSingleTagDetailsActivityUsecase.setParams(taskType,data);
        Subscription sub= fetchSingleTagDetailsActivityUsecase.execute(new HttpOnNextListener<SingleTagBean>() {
            @Override
            public void onNext(SingleTagBean bean) {
                // A respCode of "10000" passes the whole SingleTagBean to loadSucc. Any other code
                // passes only the respMsg string to loadFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else{
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {
                // Unlike the other five requests here, load also turns a request error into
                // loadFail, passing the exception's message, which may be null.
                mView.loadFail(e.getMessage());
            }
        });
        // The load request joins the same composite as the action requests, so destroying the
        // presenter cancels a tag reload as well.
        compositeSubscription.add(sub);
    }

    @Override
    public void follow(String taskType,String data) {
        // Follow answers through followSucc or followFail.
        fetchFollowUsecase.setParams(taskType,data);
        // The follow use case is a separate object from the one load uses, so a follow request
        // does not overwrite the tag-loading parameters.
        Subscription sub= fetchFollowUsecase.execute(new HttpOnNextListener<FollowBean>() {
            @Override
            public void onNext(FollowBean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.followSucc(bean);
                }else{
                    mView.followFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(sub);
    }

    @Override
    public void hide(String taskType, String data) {
        fetchHiddenDoUsecase.setParams(taskType,data);
        Subscription sub= fetchHiddenDoUsecase.execute(new HttpOnNextListener<Bean>() {
            @Override
            public void onNext(Bean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    // Hide responses are plain Bean objects, and hideSucc receives the bean itself
                    // when its status is "10000".
                    mView.hideSucc(bean);
                }else{
                    mView.hideFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(sub);
    }

    @Override
    public void share(String taskType, String data) {
        // The ShareParamsBody that comes back is handed to the view as received.
        fetchShareUsecase.setParams(taskType,data);
        Subscription sub= fetchShareUsecase.execute(new HttpOnNextListener<ShareParamsBody>() {
            @Override
            public void onNext(ShareParamsBody bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.shareSucc(bean);
                }else{
                    // A status other than "10000" gives shareFail only the respMsg, not the
                    // ShareParamsBody.
                    mView.shareFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(sub);
    }

    @Override
    public void newestLoad(String taskType, String data) {
        // newestLoad and hotLoad run on separate use case objects, so both lists can be requested
        // at the same time without one's parameters replacing the other's.
        fetchNewestFragmentUsecase.setParams(taskType,data);
        Subscription sub= fetchNewestFragmentUsecase.execute(new HttpOnNextListener<NewestBean>() {
            @Override
            public void onNext(NewestBean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.newestSucc(bean);
                }else{
                    mView.newestFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        compositeSubscription.add(sub);
    }

    @Override
    public void hotLoad(String taskType, String data) {
        fetchHotFragmentUsecase.setParams(taskType,data);
        Subscription sub= fetchHotFragmentUsecase.execute(new HttpOnNextListener<HotBean>() {
            @Override
            public void onNext(HotBean bean) {
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.hotSucc(bean);
                }else{
                    mView.hotFail(bean.getStatus().getRespMsg());
                }
            }
            @Override
            public void onError(Throwable e) {

            }
        });
        // Like the other five requests, this one is tracked so that onDestroy can cancel it.
        compositeSubscription.add(sub);
    }

    @Override
    public void attachView(NewTagDetails_v2Contract.View view) {
        // Every callback above writes to this field, so it must be set before any of the six
        // requests answers.
        mView=view;
    }

    /**
     * Among the lifecycle methods only onDestroy does any work; the rest are left empty.
     */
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
        // The isUnsubscribed check skips a second unsubscribe if onDestroy is called again.
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
