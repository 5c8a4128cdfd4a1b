/*
 * Reuses the whole AdvertisingActivity form and flow, but injects through its own component and
 * routes attach and submit to an Advertising_v2Contract presenter.
 */
package com.pelnenex.tag_tree.ui.activity.ribao;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.injector.components.DaggerAdvertising_v2Component;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.Advertising_v2Module;
import com.pelnenex.tag_tree.mvp.contract.Advertising_v2Contract;

import javax.inject.Inject;

/**
 * 友情推荐页的“广告投放”申请（与 AdvertisingActivity 相同）：填联系人、联系方式和投放内容后提交（update_advertising）。
 * 只是注入用自己的组件（DaggerAdvertising_v2Component）和 Advertising_v2Contract 的 presenter。
 */
public class Advertising_v2Activity extends AdvertisingActivity implements Advertising_v2Contract.View {
    /**
     * This field hides the inherited presenter of the same name, so the overrides below reach this
     * one and not the parent's.
     */
    @Inject
    Advertising_v2Contract.Presenter presenter;

    @Override
    protected void initInjector() {
        // Replaces the parent's component, which is never built for this class because super is
        // not called.
        DaggerAdvertising_v2Component.builder()
                .applicationComponent(BaseApplication.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .advertising_v2Module(new Advertising_v2Module())
                .build()
                .inject(this);
    }

    /**
     * Replaces the parent's attach so this screen's presenter receives the view, not the hidden
     * inherited field.
     */
    @Override
    protected void attachPresenter() {
        presenter.attachView(this);
    }

    /**
     * Receives the qp and sign that the parent's update has already built, and passes them on
     * unchanged.
     */
    @Override
    protected void submit(String qp, String sign) {
        presenter.update(qp, sign);
    }
}
