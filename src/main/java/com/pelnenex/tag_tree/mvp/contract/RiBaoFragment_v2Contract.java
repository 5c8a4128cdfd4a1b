/*
 * Defines two requests, banner and loadTag, each with a success callback carrying a typed bean and
 * a failure callback carrying a message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface RiBaoFragment_v2Contract {
    interface Presenter extends BasePresenter<View>{
        void banner(String taskType, String data);
        void loadTag(String taskType, String data);
    }
    interface View extends BaseView{
        void bannerSucc(BannerBean bannerBean);
        void bannerFail(String msg);
        /**
         * loadTag results come as a LabelBean.
         */
        void loadTagSucc(LabelBean labelBean);
        void loadTagFail(String msg);
    }
}
