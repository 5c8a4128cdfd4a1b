/*
 * Loads the personal home page data. load sets a task type and data string on the one injected use
 * case, executes it, and reports the reply to the attached view through loadSucc or loadFail. The
 * view must be attached before a reply arrives, since both callbacks read mView. onDestroy cancels
 * all requests through the shared CompositeSubscription.
 */
package com.pelnenex.tag_tree.mvp.presenter;

import com.pelnenex.tag_tree.api.bean.PersonalHomeBean;
import com.pelnenex.tag_tree.domain.FetchPersonalHomeUsecase;
import com.pelnenex.tag_tree.mvp.contract.PersonalHomeContract;
import com.pelnenex.tag_tree.respository.listener.HttpOnNextListener;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class PersonalHomePresenter implements PersonalHomeContract.Presenter {
    private PersonalHomeContract.View mView;
    private FetchPersonalHomeUsecase fetchPersonalHomeUsecase;
    private CompositeSubscription compositeSubscription;

    public PersonalHomePresenter(FetchPersonalHomeUsecase fetchPersonalHomeUsecase) {
        this.fetchPersonalHomeUsecase = fetchPersonalHomeUsecase;
        compositeSubscription = new CompositeSubscription();
    }

    /**
     * Reloading overwrites the shared use case's parameters.
     */
    @Override
    public void load(String taskType, String data) {
        fetchPersonalHomeUsecase.setParams(taskType, data);
        Subscription subscription = fetchPersonalHomeUsecase.execute(new HttpOnNextListener<PersonalHomeBean>() {
            @Override
            public void onNext(PersonalHomeBean personalHomeBean) {
                // Worked case: respCode "10000" gives loadSucc the whole PersonalHomeBean, while
                // any other code gives loadFail only respMsg. The status and respCode must both be
                // present.
                if (personalHomeBean.getStatus().getRespCode().equals("10000")) {
                    mView.loadSucc(personalHomeBean);
                } else {
                    mView.loadFail(personalHomeBean.getStatus().getRespMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.loadFail(e.getMessage());
            }
        });

        // After onDestroy the composite is unsubscribed, and RxJava then unsubscribes any added
        // subscription at once, so a load made after destroy is cancelled as soon as it is added.
        compositeSubscription.add(subscription);
    }

    @Override
    public void attachView(PersonalHomeContract.View view) {
        this.mView = view;
    }

    @Override
    public void onDestroy() {
        if (compositeSubscription != null) {
            if (!compositeSubscription.isUnsubscribed()) {
                compositeSubscription.unsubscribe();
            }
        }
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
}
