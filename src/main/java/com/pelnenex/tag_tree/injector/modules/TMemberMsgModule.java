/*
 * Tells Dagger how to build the member message presenter. A FetchMemberMsgUsecase and a
 * FetchOrderUsecase are each made from the injected Repository and Context, then passed, member
 * message first, to a new TMemberMsgPresenter. No method has a scope annotation, and each method
 * constructs a new object per call.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchMemberMsgUsecase;
import com.pelnenex.tag_tree.domain.FetchOrderUsecase;
import com.pelnenex.tag_tree.mvp.contract.TMemberMsgContract;
import com.pelnenex.tag_tree.mvp.presenter.TMemberMsgPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class TMemberMsgModule {

    @Provides
    public FetchMemberMsgUsecase fetchMemberMsgUsecase(Repository repository, Context ct) {
        return new FetchMemberMsgUsecase(repository, ct);
    }


    @Provides
    public FetchOrderUsecase fetchOrderUsecase(Repository repository, Context ct) {
        return new FetchOrderUsecase(repository, ct);
    }


    @Provides
    public TMemberMsgContract.Presenter provide(FetchMemberMsgUsecase fetchMemberMsgUsecase, FetchOrderUsecase fetchOrderUsecase) {
        return new TMemberMsgPresenter(fetchMemberMsgUsecase,fetchOrderUsecase);
    }
}
