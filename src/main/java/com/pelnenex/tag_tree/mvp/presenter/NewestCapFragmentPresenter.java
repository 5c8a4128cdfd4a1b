/*
 * Fetches a NewestCapBean for the NewestCapFragmentContract view through FetchNewestCapUsecase and
 * reports the outcome through loadSucc or loadFail. Both a status other than "10000" and a request
 * error end in loadFail. A bad status sends the response's respMsg, and an error sends the
 * exception message. Requests are gathered in one CompositeSubscription that onDestroy releases.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.NewestCapBean;
import com.pelnenex.tag_tree.domain.FetchNewestCapUsecase;
import com.pelnenex.tag_tree.mvp.contract.NewestCapFragmentContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NewestCapFragmentPresenter implements NewestCapFragmentContract.Presenter {
    private NewestCapFragmentContract.View mView;
    private FetchNewestCapUsecase fetchNewestCapUsecase;
    private CompositeSubscription compositeSubscription;
    public NewestCapFragmentPresenter(
            FetchNewestCapUsecase fetchNewestCapUsecase){
        this.fetchNewestCapUsecase=fetchNewestCapUsecase;
        compositeSubscription=new CompositeSubscription();
    }

    @Override
    public void load(String taskType, String data) {
        // The parameters are set on the use case before execute starts the request.
        fetchNewestCapUsecase.setParams(taskType,data);
        Subscription sub= fetchNewestCapUsecase.execute(new HttpOnNextListener<NewestCapBean>() {
            @Override
            public void onNext(NewestCapBean bean) {
                // For example, respCode "10000" sends the bean to loadSucc, while respCode "10001"
                // sends its respMsg to loadFail.
                if(bean.getStatus().getRespCode().equals("10000")){
                    mView.loadSucc(bean);
                }else{
                    mView.loadFail(bean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage can return null, so the view's loadFail may receive null
                // here.
                mView.loadFail(e.getMessage());
            }
        });
        compositeSubscription.add(sub);
    }

    @Override
    public void attachView(NewestCapFragmentContract.View view) {
        // The view must be attached before a response or error arrives, since both callbacks call
        // it directly.
        mView=view;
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
        if(compositeSubscription!=null&&!compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }
}
