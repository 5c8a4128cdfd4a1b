/*
 * Declares two requests, banner and hotTagLoad, each taking a task type and a data string. On
 * success the View gets a BannerBean or a HotTagsBean respectively, and a String message on either
 * failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.HotTagsBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface NovelFragmentContract {

    interface View extends BaseView{
        void bannerSucc(BannerBean bannerBeans);
        void bannerFail(String msg);

        void hotTagSucc(HotTagsBean hotTagsBeans);
        void hotTagFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {

        void banner(String taskType,String data);
        void hotTagLoad(String taskType,String data);
    }
}
