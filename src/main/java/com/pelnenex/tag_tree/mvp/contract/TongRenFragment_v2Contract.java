/*
 * Extends the single banner request of TongRenFragmentContract with loadLook, loadTop and hide,
 * each paired with a typed success callback and a string failure callback on the view.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BannerBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.api.bean.TagTreeBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface TongRenFragment_v2Contract {
    interface Presenter extends BasePresenter<View>{
        void banner(String taskType, String data);
        void loadLook(String taskType, String data);
        /**
         * loadTop succeeds with a TagTreeBean, the same type TagTreeActivityContract's load1
         * delivers.
         */
        void loadTop(String taskType, String data);
        /**
         * hide, as in TagTreeActivityContract, answers with a plain Bean.
         */
        void hide(String taskType, String data);
    }
    interface View extends BaseView{
        void bannerSucc(BannerBean bannerBean);
        void bannerFail(String msg);
        void loadLookSucc(LookAroundBean bean);
        void loadLookFail(String msg);
        void loadTopSucc(TagTreeBean bean);
        void loadTopFail(String msg);
        void hideSucc(Bean bean);
        void hideFail(String msg);
    }
}
