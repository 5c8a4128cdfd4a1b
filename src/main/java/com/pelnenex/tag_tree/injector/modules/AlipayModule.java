/*
 * Dagger module that builds an Alipay usecase and a WeChat Pay usecase, each from a Repository and
 * a Context. It combines the two into a TMemberFragmentPresenter, exposed as
 * TMemberFragmentContract.Presenter.
 */
package com.pelnenex.tag_tree.injector.modules;

import android.content.Context;

import com.pelnenex.tag_tree.domain.FetchAlipayUsecase;
import com.pelnenex.tag_tree.domain.FetchWeChatPayUsecase;
import com.pelnenex.tag_tree.mvp.contract.TMemberFragmentContract;
import com.pelnenex.tag_tree.mvp.presenter.TMemberFragmentPresenter;
import com.pelnenex.tag_tree.respository.interfaces.Repository;

import dagger.Provides;

@dagger.Module
public class AlipayModule {


    @Provides
    public FetchAlipayUsecase fetchAlipayUsecase(Repository reporitory, Context ct)
    {
        return new FetchAlipayUsecase(reporitory,ct);
    }

    @Provides
    public FetchWeChatPayUsecase fetchWeChatPayUsecase(Repository reporitory, Context ct)
    {
        return new FetchWeChatPayUsecase(reporitory,ct);
    }

    @Provides
    public TMemberFragmentContract.Presenter procide(FetchAlipayUsecase usecase,FetchWeChatPayUsecase fetchWeChatPayUsecase)
    {
        // Argument order matters: the presenter takes the Alipay usecase first and the WeChat Pay
        // usecase second.
        return new TMemberFragmentPresenter(usecase,fetchWeChatPayUsecase );
    }
}
