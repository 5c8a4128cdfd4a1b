/*
 * Defines one banner request whose success delivers a BannerBean, the same type
 * RiBaoFragment_v2Contract's banner yields, or a failure message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface TongRenFragmentContract {
    interface Presenter extends BasePresenter<View>{
        void banner(String taskType, String data);
    }

    interface View extends BaseView{
        void bannerSucc(BannerBean bannerBean);
        void bannerFail(String msg);
    }
}
